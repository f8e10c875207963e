// Stand-in for the Firebase measurement client (renamed internals): its log.
package app.core;

public class ServiceState {
    public Log logger;
    public Log eventLog;

    public static class Log {
        public void error(String message, Object value) {
        }

        public void log(String message) {
        }
    }
}
