// Stand-in for OkHttp (renamed internals): the pool's cleanup task.
package app.okhttp.runner;

import app.okhttp.ConnectionPool;

public class NamedRunnable {
    public NamedRunnable(ConnectionPool pool, String name) {
    }
}
