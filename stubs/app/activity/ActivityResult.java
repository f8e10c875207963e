// Stand-in for AndroidX Activity (renamed internals): ActivityResult.
package app.activity;

import android.content.Intent;

public class ActivityResult {
    public int resultCode;
    public Intent data;
}
