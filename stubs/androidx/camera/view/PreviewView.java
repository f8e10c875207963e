// Stand-in for CameraX: the PreviewView widget, showing what the bound camera sees.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import camera.CameraHandle;

public class PreviewView extends FrameLayout {
    /** The camera bound to this preview, or null. */
    public CameraHandle camera;
    private final ImageView frameView;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Binds camera (null unbinds) and shows its frame. */
    public void show(CameraHandle camera) {
        this.camera = camera;
        frameView.setImageBitmap(getBitmap());
    }

    /** The frame the preview shows, or null while no camera is bound. */
    public Bitmap getBitmap() {
        if (camera == null) {
            return null;
        }
        Bitmap frame = CameraHandle.frame;
        if (frame == null) {
            // A device that sees nothing yet gives a blank frame of the view's size.
            frame = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFFFFFFFF);
        }
        return frame.copy(Bitmap.Config.ARGB_8888, false);
    }
}
