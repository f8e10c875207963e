// Stand-in for Play services Tasks (renamed internals): a direct executor.
package executors;

import java.util.concurrent.Executor;

public class SimpleExecutor implements Executor {
    public SimpleExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
    }
}
