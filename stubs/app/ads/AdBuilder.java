// Stand-in for the Unity Ads SCAR adapter (renamed internals): a loaded ad with its registry.
package app.ads;

public class AdBuilder {
    public Object registry;
    public Object config;
    public Object ad;
}
