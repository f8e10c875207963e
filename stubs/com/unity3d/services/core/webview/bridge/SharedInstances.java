// Stand-in for Unity Ads (renamed members): SharedInstances.
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    public static void a(Invocation invocation) {
    }
}
