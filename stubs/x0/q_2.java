// Stand-in for AndroidX Core (renamed): WindowInsetsControllerCompat's impl.
package x0;

import android.view.View;
import android.view.WindowInsetsController;

public class q_2 {
    public View Y;
    public WindowInsetsController Z;

    public q_2(View view) {
    }
}
