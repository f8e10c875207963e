// Stand-in for AndroidX ConstraintLayout's Guideline: an invisible marker view.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Guideline extends android.view.View {
    public Guideline(Context context) {
        super(context);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
