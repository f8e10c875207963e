// Stand-in for the Unity Ads SCAR adapter: an ad that can be shown.
package adcore;

import android.app.Activity;

public interface AdShowable {
    void show(Activity activity);
}
