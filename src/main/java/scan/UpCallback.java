package scan;

/**
 * What RectangleView is handed to report the finger lifting: the CameraCallbacks whose target is
 * the overlay service that captures the selected area.
 */
public interface UpCallback {
}
