package app.image;

import android.graphics.Bitmap;

/** The last area cropped from a screen capture (ImageUtils.cropBitmap). */
public final class CroppedBitmapHolder {
    public static Bitmap cropped;
}
