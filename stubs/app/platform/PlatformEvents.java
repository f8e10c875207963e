// Stand-in for Firebase Components (renamed internals): platform events.
package app.platform;

public interface PlatformEvents {
}
