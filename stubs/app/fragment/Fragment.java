// Stand-in for AndroidX Fragment (renamed internals): Fragment.
package app.fragment;

import android.content.Intent;

public class Fragment {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
