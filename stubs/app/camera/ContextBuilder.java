// Stand-in for Firebase Transport (renamed internals): TransportContext.Builder.
package app.camera;

public class ContextBuilder {
    public Object priority;
    public byte[] extras;

    public ContextBuilder setBackendName(String name) {
        return this;
    }

    public Object build() {
        return null;
    }
}
