// Stand-in for the Google Mobile Ads SDK: an ad listener, as the request holder keeps it.
package listeners;

public abstract class AdListener {
}
