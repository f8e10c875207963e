// Stand-in for AndroidX WorkManager: Worker (renamed members).
package androidx.work;

import app.shared.WorkResult;

public abstract class Worker {
    public Future h0;

    public abstract WorkResult doWork();

    public static class Future {
        public boolean k(Object value) {
            return false;
        }

        public boolean l(Throwable error) {
            return false;
        }
    }
}
