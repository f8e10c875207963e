// Stand-in for CameraX Camera2 (renamed internals): the post-capture step.
package t;

public class C_2 {
    public Pipeline b;

    public static class Pipeline {
        public Control i;
    }

    public static class Control {
        public void c() {
        }
    }
}
