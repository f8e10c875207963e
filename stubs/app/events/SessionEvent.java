// Stand-in for Firebase Sessions (renamed internals): SessionEvent.
package app.events;

public class SessionEvent {
}
