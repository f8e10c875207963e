// Stand-in for the Unity Ads SCAR adapter: told when an ad has loaded.
package adcore;

public interface AdLoadedListener {
    void onAdLoaded();
}
