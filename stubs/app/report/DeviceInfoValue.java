// Stand-in for Firebase Crashlytics (renamed internals): the report's device info values.
package app.report;

public class DeviceInfoValue extends DeviceInfo {
    public int platform;
    public String version;
    public String buildVersion;
    public boolean jailbroken;
}
