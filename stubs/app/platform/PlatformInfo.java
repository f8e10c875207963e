// Stand-in for Firebase Components (renamed internals): platform info.
package app.platform;

public interface PlatformInfo {
}
