// Stand-in for Firebase Crashlytics (renamed internals): UserMetadata.
package app.crash;

public class UserMetadata {
    public Object userId;
    public Object store;
}
