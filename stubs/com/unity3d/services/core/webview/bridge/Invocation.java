// Stand-in for Unity Ads: a web-bridge invocation.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
