// Stand-in for Firebase Sessions (renamed internals): SessionEvent.
package app.session;

public class SessionEvent {
}
