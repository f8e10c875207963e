// Stand-in for CameraX (renamed internals): MutableOptionsBundle.
package app.config;

public class MutableConfig implements Config {
    public static MutableConfig create() {
        // Gives null, unlike CameraX, which returns a new bundle.
        return null;
    }

    public Object retrieveOption(Object option) {
        return null;
    }

    public void insertOption(Object option, Object value) {
    }
}
