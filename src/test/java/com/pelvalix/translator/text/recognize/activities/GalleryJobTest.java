/*
 * Runs the gallery path end to end. The gallery button starts an image picker, the picked file
 * goes to the cropper, and the cropped result is recognised into the input and translated into the
 * output. Native graphics mode and the RealMedia shadow let a real PNG with drawn text reach the
 * screen as pixels. TextJobs.startServer runs once for the class before any test, and the test
 * waits for background results with TextJobs.waitUntil.
 */
package com.pelvalix.translator.text.recognize.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.pelvalix.translator.text.recognize.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = GalleryJobTest.RealMedia.class)
public class GalleryJobTest {

    /** MediaStore reads the picture's file, as on a device (Robolectric's shadow gives a blank bitmap). */
    @Implements(MediaStore.Images.Media.class)
    public static class RealMedia {
        /**
         * Decodes whatever stream the resolver opens for the uri. Try-with-resources closes the
         * stream, and BitmapFactory.decodeStream returns null for data it cannot decode.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        TextJobs.startServer();
    }

    @Test
    public void aPickedPictureIsCroppedRecognizedAndTranslated() throws Exception {
        TextTranslate screen = TextJobs.open("English", "Spanish").get();
        ShadowActivity shadow = shadowOf(screen);
        shadow.clearNextStartedActivities();
        screen.findViewById(R.id.gallery_button).performClick();
        // Polls until a for-result intent is queued instead of reading the queue straight after
        // the click.
        TextJobs.waitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        assertEquals(1, picker.requestCode);

        // Writes the picture to the app cache as a lossless PNG (PNG ignores the quality of 100)
        // and returns it to the screen as a file uri.
        File file = new File(screen.getCacheDir(), "hello.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            TextJobs.picture("Hello world").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The crop request, code 203, is read straight after the pick result is delivered, with no
        // wait in between.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // The cropper runs as a real activity on the crop intent. Its result code and result
        // intent are then handed back to the screen as if it had finished.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadow.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Waits until the output field holds text, then checks both the recognised input and the
        // translation.
        TextJobs.waitUntil(() -> screen.outputText.length() > 0);

        assertEquals("Hello world", screen.inputText.getText().toString());
        assertEquals("Hola Mundo", screen.outputText.getText().toString());
    }
}
