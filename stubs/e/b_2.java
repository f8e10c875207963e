// Stand-in for AndroidX Activity's ActivityResultCallback.
package e;

public interface b_2 {
    void r(Object result);
}
