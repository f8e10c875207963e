// Stand-in for Firebase Transport (renamed internals): TransportContext.
package app.transport;

import app.camera.ContextBuilder;

public class TransportTarget {
    public String backendName;

    public static ContextBuilder builder() {
        return null;
    }
}
