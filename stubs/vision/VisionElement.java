// Stand-in for ML Kit text recognition's Text.TextBlock / Line / Element: a piece of recognized text.
package vision;

import android.graphics.Rect;

import java.util.List;

public final class VisionElement {
    private final String text;
    public final Rect boundingBox;
    /** A block's lines, a line's elements (words); an element has none. */
    public final List<VisionElement> parts;

    public VisionElement(String text, Rect boundingBox, List<VisionElement> parts) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.parts = parts;
    }

    public String getText() {
        return text;
    }
}
