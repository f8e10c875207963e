// Stand-in for AndroidX Activity (renamed internals): ActivityResultCallback.
package app.activity;

public interface ActivityResultListener {
    void onActivityResult(Object result);
}
