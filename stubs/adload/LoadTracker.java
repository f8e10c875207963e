// Stand-in for the Google Mobile Ads SDK (renamed internals): an ad load's timing tracker.
package adload;

public class LoadTracker {
    public Metrics metrics;

    public static class Metrics {
        public void record(int kind, long elapsed) {
        }

        public void recordWithDetails(int kind, long elapsed, Object a, Object b, String label) {
        }
    }
}
