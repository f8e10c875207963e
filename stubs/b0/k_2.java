// Stand-in for AndroidX Concurrent (renamed): CallbackToFutureAdapter's future.
package b0;

import java.util.concurrent.Executor;

public class k_2 {
    public Delegate Y;

    public static class Delegate {
        public void a(Runnable listener, Executor executor) {
        }
    }
}
