// Stand-in for Lottie (renamed internals): Keyframe.
package app.model;

public class Frame {
    public boolean isDynamic() {
        return false;
    }
}
