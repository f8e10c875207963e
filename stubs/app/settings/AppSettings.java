// Stand-in for the Google Mobile Ads SDK (renamed internals): the ad settings.
package app.settings;

public class AppSettings {
}
