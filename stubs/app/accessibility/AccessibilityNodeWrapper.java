// Stand-in for AndroidX Core (renamed internals): the accessibility node info wrapper.
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeWrapper {
    public AccessibilityNodeInfo info;

    public void addAction(AccessibilityAction action) {
    }
}
