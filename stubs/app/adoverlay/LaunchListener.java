// Stand-in for the Google Mobile Ads SDK (renamed internals): told of an overlay launch.
package app.adoverlay;

public interface LaunchListener {
}
