// Stand-in for AndroidX Core (renamed internals): an accessibility action.
package app.accessibility;

public final class AccessibilityAction {
    public static final AccessibilityAction ACTION_CLICK = new AccessibilityAction();
}
