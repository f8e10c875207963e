// Stand-in for the Google Mobile Ads SDK (renamed internals): a placeholder ad loader.
package app.adclient;

public class AdLoaderStub {
    public AdManagerStub loader;
}
