// Stand-in for the Unity Ads SCAR adapter: one ad's configuration.
package adcore;

public class AdConfig {
    public String id;
    public String adUnitId;

    public String getAdString() {
        return null;
    }
}
