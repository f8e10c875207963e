// Stand-in for ML Kit text recognition (TextRecognition.getClient and its TextRecognizer), reading
// the picture with Debian's tesseract.
package util;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.tasks.PendingTask;
import app.tasks.TaskSource;
import image.BitmapImage;
import options.RecognizerOptions;
import vision.VisionElement;
import vision.VisionText;

public final class RecognizerFactory {
    private static final Executor BACKGROUND = Executors.newCachedThreadPool();

    public static RecognizerFactory create(RecognizerOptions options) {
        return new RecognizerFactory();
    }

    /** Recognizes the text in the background; the task gives a VisionText or the failure. */
    public PendingTask process(BitmapImage image) {
        TaskSource source = new TaskSource();
        // Unlike ML Kit, this runs on its own cached thread pool and starts a tesseract process
        // per image; without tesseract installed, the task fails with an IOException.
        BACKGROUND.execute(() -> {
            try {
                source.setResult(recognize(image.bitmap));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.task;
    }

    /** Runs `tesseract <png> stdout tsv` on the bitmap and gathers its words into lines and blocks. */
    private static VisionText recognize(Bitmap bitmap) throws IOException, InterruptedException {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("The picture could not be written");
                }
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String tsv = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new IOException("tesseract failed with status " + process.exitValue());
            }
            return parse(tsv);
        } finally {
            png.delete();
        }
    }

    /**
     * TSV columns: level, page, block, paragraph, line, word, left, top, width, height, conf, text.
     * Level 2 rows are blocks, 4 lines, 5 words.
     */
    private static VisionText parse(String tsv) {
        Map<String, Rect> boxes = new HashMap<>();
        Map<String, List<VisionElement>> lineWords = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] f = row.split("\t", -1);
            if (f.length < 12 || !f[0].matches("\\d+")) {
                continue;
            }
            int left = Integer.parseInt(f[6]);
            int top = Integer.parseInt(f[7]);
            Rect box = new Rect(left, top, left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9]));
            String line = f[2] + "." + f[3] + "." + f[4];
            switch (Integer.parseInt(f[0])) {
                case 2:
                    boxes.put(f[2], box);
                    break;
                case 4:
                    boxes.put(line, box);
                    break;
                case 5:
                    if (!f[11].isBlank()) {
                        lineWords.computeIfAbsent(line, k -> new ArrayList<>()).add(new VisionElement(f[11].trim(), box, List.of()));
                    }
                    break;
                default:
                    break;
            }
        }
        Map<String, List<VisionElement>> blockLines = new LinkedHashMap<>();
        for (Map.Entry<String, List<VisionElement>> entry : lineWords.entrySet()) {
            String block = entry.getKey().substring(0, entry.getKey().indexOf('.'));
            blockLines.computeIfAbsent(block, k -> new ArrayList<>())
                    .add(new VisionElement(join(" ", entry.getValue()), boxes.get(entry.getKey()), entry.getValue()));
        }
        List<VisionElement> blocks = new ArrayList<>();
        for (Map.Entry<String, List<VisionElement>> entry : blockLines.entrySet()) {
            blocks.add(new VisionElement(join("\n", entry.getValue()), boxes.get(entry.getKey()), entry.getValue()));
        }
        return new VisionText(join("\n", blocks), blocks);
    }

    private static String join(String separator, List<VisionElement> parts) {
        StringBuilder sb = new StringBuilder();
        for (VisionElement part : parts) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(part.getText());
        }
        return sb.toString();
    }
}
