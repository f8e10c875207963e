// Stand-in for CameraX (renamed internals): the resolver that initializes CameraX for the provider.
package camera;

import app.futures.Completer;
import concurrent.Function;
import lifecycle.CameraProviderHolder;

public final class ProviderInitializer implements Function {
    public ProviderInitializer(CameraProviderHolder holder, ConfigProvider config) {
    }

    /** The stand-in device needs no set-up: CameraX is ready at once. */
    @Override
    public Object apply(Completer completer) {
        completer.set(null);
        return "CameraX-initialize";
    }
}
