// Stand-in for AndroidX Fragment (renamed internals): DialogFragment.
package app.fragment;

import android.app.Dialog;
import android.view.View;

public class AppDialogFragment {
    public boolean showsDialog;
    public Dialog dialog;

    public View getView() {
        return null;
    }
}
