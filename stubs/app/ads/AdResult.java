// Stand-in for the Unity Ads SCAR adapter (renamed internals): a loaded ad.
package app.ads;

public class AdResult {
}
