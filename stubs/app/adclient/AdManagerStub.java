// Stand-in for the Google Mobile Ads SDK (renamed internals): a placeholder ad manager.
package app.adclient;

public class AdManagerStub {
    public AdListener listener;
}
