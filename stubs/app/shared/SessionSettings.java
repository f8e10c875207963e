// Stand-in for Firebase Crashlytics (renamed internals): the session part of the settings.
package app.shared;

public class SessionSettings {
    public SessionSettings(int maxCustomExceptionEvents, int maxCompleteSessions) {
    }
}
