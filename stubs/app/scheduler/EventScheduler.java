// Stand-in for Firebase Transport (renamed internals): DefaultScheduler.
package app.scheduler;

import java.util.logging.Logger;

import app.backends.Backend;
import app.synchronization.Guard;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("EventScheduler");

    public Registry backendRegistry;
    public Guard guard;

    public static class Registry {
        public Backend get(String name) {
            return null;
        }
    }
}
