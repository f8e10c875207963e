// Stand-in for Firebase Sessions (renamed internals): SessionsSettings.
package app.settings;

public class SessionSettings {
}
