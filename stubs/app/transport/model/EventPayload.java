// Stand-in for Firebase Transport (renamed internals): Event.
package app.transport.model;

import app.session.SessionEvent;

public class EventPayload {
    public EventPayload(SessionEvent payload, Priority priority, Object context) {
    }
}
