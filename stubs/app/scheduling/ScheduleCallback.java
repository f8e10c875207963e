// Stand-in for Firebase Transport (renamed internals): TransportScheduleCallback.
package app.scheduling;

public interface ScheduleCallback {
    void onFailure(Exception error);
}
