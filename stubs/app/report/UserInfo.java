// Stand-in for Firebase Crashlytics (renamed internals): the report's user.
package app.report;

public abstract class UserInfo {
}
