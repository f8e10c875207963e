// Stand-in for ML Kit text recognition's Text: the full text and its blocks.
package vision;

import java.util.List;

public final class VisionText {
    public final String text;
    public final List<VisionElement> textBlocks;

    public VisionText(String text, List<VisionElement> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }
}
