// Stand-in for Firebase Crashlytics (renamed internals): the report's device info.
package app.report;

public abstract class DeviceInfo {
}
