/*
 * Receives the text blocks found in a capture and starts their translation. With no blocks it
 * hides the progress bar and shows a toast. Otherwise it submits one OcrTranslateTask per block to
 * a five-thread pool. It then submits a ResultAggregator to the same pool, handing it the futures,
 * the block bounds, the text views, the overlay layout and the pool itself.
 */
package app.overlay.capture;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;
import ocr.OcrTranslateTask;
import recognition.TextBlock;
import task.ResultAggregator;

public final class OcrResultCallback implements Function1 {
    public final ScreenOverlayService service;
    public final String targetTranslateLanguage;
    public final List textViewList;
    public final RelativeLayout overlayLayout;

    public OcrResultCallback(ScreenOverlayService service, String targetTranslateLanguage, ArrayList textViewList, RelativeLayout overlayLayout) {
        this.service = service;
        this.targetTranslateLanguage = targetTranslateLanguage;
        this.textViewList = textViewList;
        this.overlayLayout = overlayLayout;
    }

    @Override
    public final Object invoke(Object result) {
        List detectedBlocks = (List) result;
        if (detectedBlocks.isEmpty()) {
            ScreenOverlayService.progressBar.setVisibility(View.GONE);
            Toast.makeText(service.getApplicationContext(), "No text detected", Toast.LENGTH_SHORT).show();
        } else {
            ScreenOverlayService.progressBar.setVisibility(View.VISIBLE);
            ExecutorService executor = Executors.newFixedThreadPool(5);
            ArrayList futures = new ArrayList();
            // bounds and futures are filled in the same loop, so index i of each list belongs to
            // the same block; e.g. the third future translates the text whose rectangle is
            // bounds.get(2).
            ArrayList bounds = new ArrayList(detectedBlocks.size());
            for (TextBlock block : (List<TextBlock>) detectedBlocks) {
                bounds.add(block.bounds);
                futures.add(executor.submit(new OcrTranslateTask(block.text, targetTranslateLanguage)));
            }
            // The aggregator is submitted after every translation task, to the same pool, and it
            // receives the executor itself.
            executor.submit(new ResultAggregator(service, futures, textViewList, bounds, overlayLayout, executor, 1));
        }
        return null;
    }
}
