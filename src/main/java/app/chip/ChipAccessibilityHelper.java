/*
 * Reports virtual views for a chip to accessibility services: id 0 is always listed and id 1 only
 * when the checks in getVisibleVirtualViews pass. onPopulateNodeForVirtualView gives id 1 its own
 * description, bounds, click action and enabled state, while any other id gets an empty
 * description and the fixed Chip.B0 bounds.
 */
package app.chip;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import app.accessibility.AccessibilityAction;
import app.accessibility.AccessibilityNodeWrapper;
import app.touchhelper.VirtualViewHelper;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostView) {
        super(hostView);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList<Integer> virtualViewIds) {
        virtualViewIds.add(0);
        Chip chip = this.chip;
        // Id 1 is added only when chip.c() is true, the drawable exists with closeIconVisible set,
        // and chip.m0_3 is non-null; if any check fails, only id 0 is listed.
        if (chip.c()) {
            ChipBackgroundDrawable drawable = chip.j0;
            boolean closeIconVisible = false;
            if (drawable != null && drawable.closeIconVisible) {
                closeIconVisible = true;
            }
            if (!closeIconVisible || chip.m0_3 == null) {
                return;
            }
            virtualViewIds.add(1);
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeWrapper node) {
        CharSequence chipText;
        AccessibilityNodeInfo info = node.info;
        if (virtualViewId != 1) {
            info.setContentDescription("");
            info.setBoundsInParent(Chip.B0);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            info.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            if (TextUtils.isEmpty(text)) {
                // Null or empty text becomes "" so the format string still gets an argument, and
                // trim() drops any leading or trailing whitespace the result keeps.
                chipText = "";
            } else {
                chipText = text;
            }
            info.setContentDescription(chip.getContext().getString(2131886289, chipText).trim());
        }
        info.setBoundsInParent(Chip.a(chip));
        node.addAction(AccessibilityAction.ACTION_CLICK);
        // Mirrors the chip's enabled state, so a disabled chip's id 1 node also reports itself
        // disabled.
        info.setEnabled(chip.isEnabled());
    }
}
