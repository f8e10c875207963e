// Stand-in for Material Components (renamed internals): the chip's background drawable.
package app.chip;

import android.graphics.drawable.Drawable;

public abstract class ChipBackgroundDrawable extends Drawable {
    public boolean closeIconVisible;
}
