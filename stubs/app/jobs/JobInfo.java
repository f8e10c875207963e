// Stand-in for Play services Tasks (renamed internals): TaskCompletionSource.
package app.jobs;

public class JobInfo {
}
