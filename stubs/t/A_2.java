// Stand-in for CameraX Camera2 (renamed internals): the AE pre-capture step.
package t;

import app.futures.Completer;

public class A_2 {
    public Pipeline a;
    public State b;

    public static class Pipeline {
        public Control h;
    }

    public static class Control {
        public void c(Completer completer) {
        }
    }

    public static class State {
        public boolean b;
    }
}
