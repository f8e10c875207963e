// Stand-in for the Google Mobile Ads SDK (renamed internals): a progress callback.
package app.callbacks;

public interface ProgressCallback {
    void onProgress(String name, long value);
}
