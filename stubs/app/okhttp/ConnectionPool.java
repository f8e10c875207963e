// Stand-in for OkHttp (renamed internals): RealConnectionPool.
package app.okhttp;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.okhttp.runner.NamedRunnable;

public class ConnectionPool {
    public int maxIdleConnections;
    public long keepAliveDurationNs;
    public Object backend;
    public NamedRunnable cleanupTask;
    public ConcurrentLinkedQueue connections;
}
