/*
 * Shows a full-screen white loading dialog whose dismiss tolerates a missing or finishing
 * activity.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import com.pelvalix.translator.text.recognize.R;

public final class LoadingDialog extends Dialog
{
    /**
     * Must be set before a showing dialog is dismissed; if it is null, dismiss hits a
     * NullPointerException that the catch only prints, and the dialog stays up.
     */
    public Activity activity;

    @Override
    public final void dismiss()
    {
        try
        {
            if (this.isShowing() && !activity.isFinishing())
                super.dismiss();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public LoadingDialog(Context context)
    {
        super(context);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The layout and window settings apply when the dialog is first shown, filling the whole
        // screen, centered, on a white background.
        setContentView(R.layout.layout_loader_dialog);
        if (this.getWindow() != null)
        {
            this.getWindow().setGravity(Gravity.CENTER);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
