// Stand-in for the Firebase measurement client (renamed internals): the event logger.
package app.core;

import android.os.Bundle;

public class EventLogger {
    public Object host;

    public void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long time) {
    }
}
