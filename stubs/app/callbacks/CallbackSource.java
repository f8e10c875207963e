// Stand-in for the Google Mobile Ads SDK (renamed internals): a callback source.
package app.callbacks;

public interface CallbackSource {
}
