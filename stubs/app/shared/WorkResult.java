// Stand-in for AndroidX WorkManager: ListenableWorker.Result.
package app.shared;

public class WorkResult {
}
