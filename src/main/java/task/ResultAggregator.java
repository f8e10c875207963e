package task;

import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.camera.DispatchTask;

import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Waits for the block translations in their order, then has the main thread draw them over the
 * blocks' places. A failed translation leaves an empty text, so its block gets no view.
 */
public final class ResultAggregator implements Runnable {
    /** DispatchTask's kind for drawing the texts over the overlay. */
    private static final int DRAW_TRANSLATIONS = 10;

    public final ScreenOverlayService service;
    public final List futures;
    public final List texts;
    public final List bounds;
    public final RelativeLayout overlayLayout;
    public final ExecutorService executor;

    public ResultAggregator(ScreenOverlayService service, List futures, List texts, List bounds,
            RelativeLayout overlayLayout, ExecutorService executor, int kind) {
        this.service = service;
        this.futures = futures;
        this.texts = texts;
        this.bounds = bounds;
        this.overlayLayout = overlayLayout;
        this.executor = executor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        for (Object future : futures) {
            try {
                texts.add(((Future) future).get());
            } catch (Exception e) {
                texts.add("");
            }
        }
        new Handler(Looper.getMainLooper()).post(new DispatchTask(service, texts, bounds, overlayLayout, DRAW_TRANSLATIONS));
        executor.shutdown();
    }
}
