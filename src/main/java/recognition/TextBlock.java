package recognition;

import android.graphics.Rect;

/** A recognized block of text and where it stands in the picture. */
public final class TextBlock {
    public final String text;
    public final Rect bounds;

    public TextBlock(String text, Rect bounds) {
        this.text = text;
        this.bounds = bounds;
    }
}
