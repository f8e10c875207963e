// Stand-in for Firebase Sessions (renamed internals): a held value.
package app.camera;

public class ContextHolder {
    public Object value;

    public ContextHolder(Object value, int kind) {
        this.value = value;
    }
}
