// Stand-in for Firebase Transport (renamed internals): SynchronizationGuard.
package app.synchronization;

public interface Guard {
}
