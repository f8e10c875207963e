// Stand-in for Firebase Crashlytics (renamed internals): the report's user values.
package app.report;

public class UserInfoValue extends UserInfo {
    public String identifier;
}
