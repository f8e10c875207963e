// Stand-in for AndroidX Fragment (renamed internals): FragmentManager.
package app.fragment;

import java.util.ArrayDeque;

import com.google.android.gms.internal.ads.ld;

public class FragmentManagerImpl {
    public ArrayDeque launchedFragments;
    public ld fragmentStore;
}
