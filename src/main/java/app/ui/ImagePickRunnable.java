/*
 * Starts an image source from the translate screen: mode 0 opens a chooser over GET_CONTENT, mode
 * 1 opens the PICK_IMAGES picker, and any other mode opens CameraActivity. Both pickers use
 * request code 1, so their results reach the screen under the same code.
 */
package app.ui;

import android.content.Intent;

import com.pelvalix.translator.text.recognize.activities.CameraActivity;
import com.pelvalix.translator.text.recognize.activities.TextTranslate;

public final class ImagePickRunnable implements Runnable {
    public final TextTranslate translateScreen;
    public final int mode;

    public ImagePickRunnable(TextTranslate textTranslate, int mode) {
        this.mode = mode;
        this.translateScreen = textTranslate;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                translateScreen.getClass();
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // The chooser wraps the GET_CONTENT intent so the user picks which app supplies
                // the image.
                translateScreen.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                return;
            }
            case 1: {
                translateScreen.getClass();
                Intent intent2 = new Intent("android.provider.action.PICK_IMAGES");
                intent2.setType("image/*");
                translateScreen.startActivityForResult(intent2, 1);
                return;
            }
            default: {
                translateScreen.getClass();
                // Started without a request code, so no result comes back to the translate screen
                // from this path.
                translateScreen.startActivity(new Intent(translateScreen, CameraActivity.class));
            }
        }
    }
}
