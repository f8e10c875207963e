// Stand-in for the Firebase measurement client (renamed internals): the measurement host.
package app.core;

public class MeasurementHost {
    public ServiceState serviceState;
    public MeasurementConfig config;
    public TriggerService triggerService;
    public Object clock;

    public static void checkState(ServiceState state) {
    }

    public static void checkConfig(MeasurementConfig config) {
    }

    public static void checkService(TriggerService service) {
    }
}
