// Stand-in for the Google Mobile Ads SDK (renamed internals): a worker thread.
package app.threads;

public class WorkerThread extends Thread {
    public WorkerThread(int kind, String argument) {
    }
}
