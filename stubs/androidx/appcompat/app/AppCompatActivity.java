// Stand-in for AndroidX AppCompat's AppCompatActivity, with the activity-result registry that the
// app reaches as registerForResult.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import app.contract.ResultContract;
import app.launcher.ResultLauncher;

public class AppCompatActivity extends Activity {
    private final SparseArray<e.b_2> resultCallbacks = new SparseArray<>();

    /** Registers callback for the results of what the returned launcher starts. */
    public final ResultLauncher registerForResult(ResultContract contract, e.b_2 callback) {
        int requestCode = 0xff00 + resultCallbacks.size();
        resultCallbacks.put(requestCode, callback);
        return new ResultLauncher(this, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        e.b_2 callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            e.a_2 result = new e.a_2();
            result.X = resultCode;
            result.Y = data;
            callback.r(result);
        }
    }
}
