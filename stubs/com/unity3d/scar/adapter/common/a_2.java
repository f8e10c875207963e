// Stand-in for the Unity Ads SCAR adapter (renamed internals): an ad error.
package com.unity3d.scar.adapter.common;

import adcore.AdConfig;

public class a_2 {
    public static a_2 a(AdConfig config) {
        return null;
    }

    public static a_2 b(AdConfig config) {
        return null;
    }
}
