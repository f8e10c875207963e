// Stand-in for the Unity Ads SCAR adapter (renamed internals): the loaded ads by placement.
package app.ads;

public class AdRegistry {
    public Object ads;
}
