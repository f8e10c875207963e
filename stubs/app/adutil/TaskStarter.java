// Stand-in for the Google Mobile Ads SDK (renamed internals): starts a named task.
package app.adutil;

public interface TaskStarter {
    StartResult startTask(String argument);
}
