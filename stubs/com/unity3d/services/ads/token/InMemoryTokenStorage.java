// Stand-in for Unity Ads (renamed members): InMemoryTokenStorage.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    public static void a(String token) {
    }
}
