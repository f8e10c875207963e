// Stand-in for the Google Mobile Ads SDK (renamed internals): a task starter's config.
package app.adutil;

public class StarterConfig {
}
