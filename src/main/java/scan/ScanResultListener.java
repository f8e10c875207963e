/*
 * Callbacks for start and close events and for displaying a message string.
 */
package scan;

public interface ScanResultListener {
    void onClose();

    void onStart();

    void showToast(String str);
}
