// Stand-in for Guava's FutureCallback, as CameraX uses it (renamed).
package futures;

public interface ResultCallback {
    void onSuccess(Object value);

    void onCleanup(Throwable error);
}
