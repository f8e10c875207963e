// Stand-in for the Google Mobile Ads SDK (renamed internals): an ad response.
package adresponse;

public class AdResult {
}
