// Stand-in for the Google Mobile Ads SDK (renamed internals): a load-timing listener.
package app.core;

public interface TimingListener {
    void onTiming(int kind, long startTime);

    void onTimingWithName(int kind, long startTime, String label);
}
