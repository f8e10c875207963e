// Stand-in for AndroidX Fragment (renamed internals): FragmentStore.
package com.google.android.gms.internal.ads;

import app.fragment.Fragment;

public class ld {
    public Fragment i(String who) {
        return null;
    }
}
