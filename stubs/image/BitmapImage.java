// Stand-in for ML Kit's InputImage, made from a bitmap.
package image;

import android.graphics.Bitmap;

public final class BitmapImage {
    public final Bitmap bitmap;

    private BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static BitmapImage fromBitmap(Bitmap bitmap) {
        return new BitmapImage(bitmap);
    }
}
