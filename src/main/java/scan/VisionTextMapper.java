/*
 * Kotlin one-argument lambda that turns a VisionText result into a callback argument and always
 * returns Unit. Kind 0 forwards the whole recognized text string. Any other kind builds a list of
 * TextBlock from each element that has a bounding box and forwards that list.
 */
package scan;

import recognition.TextBlock;

import kotlin.Unit;

import android.graphics.Rect;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import vision.VisionElement;

import vision.VisionText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class VisionTextMapper extends Lambda implements Function1 {

    public final int kind;
    public final Function1 callback;

    public VisionTextMapper(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                String text = ((VisionText) p0).text;
                // A null text throws here, so the callback never sees null.
                Intrinsics.checkNotNullExpressionValue(text, "visionText.text");
                callback.invoke(text);
                return Unit.INSTANCE;
            default:
                VisionText visionText = (VisionText) p0;
                ArrayList list = new ArrayList();
                // The loop reads the blocks through an unmodifiable view, so the source list
                // cannot be changed through it.
                Iterator it = Collections.unmodifiableList(visionText.textBlocks).iterator();
                while (it.hasNext()) {
                    VisionElement visionElement = (VisionElement) it.next();
                    String text2 = visionElement.getText();
                    Rect rect = visionElement.boundingBox;
                    // Elements without a box are dropped; from three blocks where one box is null,
                    // the list holds two entries.
                    if (rect != null) {
                        list.add(new TextBlock(text2, rect));
                    }
                }
                // The callback runs even when the list is empty.
                callback.invoke(list);
                return Unit.INSTANCE;
        }
    }
}
