// Stand-in for Firebase Crashlytics (renamed internals): the report controller.
package reports;

public class ReportController {
    public Sender sender;
    public Environment environment;
    public Startup startupTask;

    public static void ensureReady(ReportController controller) {
    }

    public static class Sender {
        public void send(Object settings, Object payload) {
        }
    }

    public static class Environment {
        public Object payload;
    }

    public static class Startup {
        public void complete(Object value) {
        }
    }
}
