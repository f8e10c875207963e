/*
 * Runs the text recognizer on bitmaps drawn by TextJobs.picture and collects its answers through
 * VisionTextMapper and ToastErrorListener. Kind 0 yields plain text and kind 1 a list of TextBlock
 * with bounds. A null bitmap fails and reaches the failure listener, which shows a toast and
 * passes an empty string on.
 */
package scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;

import app.tasks.PendingTask;
import app.tasks.TaskExecutors;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.TextJobs;

import image.BitmapImage;
import options.RecognizerOptions;
import recognition.TextBlock;
import util.RecognizerFactory;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The recognizer as the app's mappers take its answers: text, blocks with their places, failures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecognitionJobTest {
    /**
     * Collects whatever the mapper or error listener hands on, in arrival order; the tests read or
     * remove entry 0.
     */
    private final List<Object> answers = new ArrayList<>();

    private PendingTask recognize(Bitmap bitmap, int kind) throws InterruptedException {
        PendingTask task = RecognizerFactory.create(new RecognizerOptions()).process(BitmapImage.fromBitmap(bitmap));
        task.addOnSuccessListener(TaskExecutors.mainThread, new VisionTextMapper(kind, answers::add)::invoke);
        // Answers come on the main thread only.
        for (int i = 0; i < 300 && !task.isComplete(); i++) {
            // Polls for up to 15 s (300 × 50 ms) for the task to complete.
            Thread.sleep(50);
        }
        // The success listener runs on the main looper, which has not been idled yet, so no answer
        // may have arrived even though the task is complete.
        assertTrue(answers.isEmpty());
        // Idling now delivers the queued success answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return task;
    }

    @Test
    public void textAndBlocksWithTheirPlaces() throws Exception {
        recognize(TextJobs.picture("Hello world"), 0);
        assertEquals("Hello world", answers.remove(0));

        recognize(TextJobs.picture("Hello world"), 1);
        List<?> blocks = (List<?>) answers.get(0);
        assertEquals(1, blocks.size());
        TextBlock block = (TextBlock) blocks.get(0);
        assertEquals("Hello world", block.text);
        Rect drawn = new Rect(40, 110, 520, 180);
        // The bounds need only overlap the drawn area and be wider than 300 px, which tolerates
        // imprecise recognizer bounds.
        assertTrue(block.bounds + " is not where the text was drawn", Rect.intersects(drawn, block.bounds) && block.bounds.width() > 300);
    }

    @Test
    public void aFailureGoesToTheFailureListener() throws Exception {
        recognize(null, 0).addOnFailureListener(new ToastErrorListener(RuntimeEnvironment.getApplication(), answers::add, 1));
        // The failure listener is attached after the task completes, so its callback is queued and
        // needs another idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", answers.get(0));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_recognition_failed), ShadowToast.getTextOfLatestToast());
    }
}
