// Stand-in for CameraX (renamed internals): the resolver that initializes CameraX for the provider.
package camera;

import app.futures.Completer;
import concurrent.Function;
import lifecycle.CameraProviderHolder;

public final class ProviderInitializer implements Function {
    public final CameraProviderHolder holder;
    public final ConfigProvider config;

    public ProviderInitializer(CameraProviderHolder holder, ConfigProvider config) {
        this.holder = holder;
        this.config = config;
    }

    /** The stand-in device needs no set-up: CameraX is ready at once. */
    @Override
    public Object apply(Completer completer) {
        completer.set(config);
        return "CameraX-initialize";
    }
}
