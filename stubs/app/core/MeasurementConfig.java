// Stand-in for the Firebase measurement client (renamed internals): its config.
package app.core;

public class MeasurementConfig {
    public void ensureReady() {
    }

    public int getEligibility() {
        return 0;
    }
}
