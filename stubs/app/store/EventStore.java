// Stand-in for Firebase Transport (renamed internals): SQLiteEventStore.
package app.store;

import app.synchronization.Guard;

public class EventStore implements Guard {
    public Object runCriticalSection(Object action) {
        return null;
    }
}
