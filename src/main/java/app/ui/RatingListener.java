/*
 * Reacts to the star rating in the rate dialogs of MainActivity and SettingActivity. Both cases
 * take the activity from the DispatchRunnable target, dismiss the dialog, and then split on the
 * rating. Three stars or more opens the app's store page, and anything lower asks for feedback by
 * mail. The store link is tried first as a market URI, and the https page is used when no app
 * handles that scheme. Each branch logs which rating group the user chose.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.MainActivity;
import com.pelvalix.translator.text.recognize.activities.SettingActivity;

import app.core.DispatchRunnable;

public final class RatingListener implements RatingBar.OnRatingBarChangeListener {
    // 0 handles the rating dialog of MainActivity, anything else the one of SettingActivity.
    public final int kind;
    /**
     * Must be a DispatchRunnable; its target is cast to the activity that owns the dialog.
     */
    public final Runnable callback;
    public final Dialog dialog;

    public RatingListener(Runnable runnable, Dialog dialog, int kind) {
        this.kind = kind;
        this.callback = runnable;
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch (kind) {
            case 0:
                Object callback = ((DispatchRunnable) this.callback).target;

                // Ratings of 3.0 and above take the store path, and 2.5 or lower takes the
                // feedback path.
                if (rating >= 3.0f) {
                    dialog.dismiss();

                    MainActivity mainActivity = (MainActivity) callback;
                    mainActivity.getClass();
                    try {
                        // startActivity throws ActivityNotFoundException when no app handles the
                        // market scheme, so the catch opens the same details page over https.
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity.getPackageName())));
                    } catch (ActivityNotFoundException ex) {
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
                    }
                    ((MainActivity) callback).analytics.logEvent("exit_dialog_rate_4_5");
                } else {
                    dialog.dismiss();
                    ((MainActivity) callback).analytics.logEvent("exit_dialog_rate_3_2_1");
                    MainActivity activity = (MainActivity) callback;
                    activity.getClass();

                    try {
                        // Builds a plain-text mail intent for one recipient, fills in the subject
                        // and body, and pins it to a single mail app package.
                        Intent feedbackIntent = new Intent("android.intent.action.SEND");
                        String[] mail = {"feedback@mail.example"};
                        feedbackIntent.setPackage("com.google.android.gm");
                        feedbackIntent.setType("text/plain");
                        feedbackIntent.putExtra("android.intent.extra.EMAIL", mail);
                        feedbackIntent.putExtra("android.intent.extra.SUBJECT", "Screen Translator (Feedback)");
                        feedbackIntent.putExtra("android.intent.extra.TEXT", "Help us improve! \n Share your feedback to make the app even better.");
                        PackageManager pm = activity.getPackageManager();
                        // resolveActivity returns null when the pinned package is not installed,
                        // so that case is logged and a toast is shown instead of starting an
                        // activity that has no handler.
                        if (feedbackIntent.resolveActivity(pm) != null) {
                            activity.analytics.logEvent("feedback_setting");
                            activity.startActivity(feedbackIntent);
                        } else {
                            activity.analytics.logEvent("feedback_no_email_app_setting");
                            Toast.makeText(activity, activity.getString(R.string.no_email_app), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        // Any exception while building or starting the feedback intent is printed
                        // and swallowed; by this point the dialog has already been dismissed.
                        ex.printStackTrace();
                    }
                }
                return;
            default:
                Object settingCallback = ((DispatchRunnable) this.callback).target;

                if (rating >= 3.0f) {
                    dialog.dismiss();

                    SettingActivity settingActivity = (SettingActivity) settingCallback;
                    settingActivity.getClass();
                    try {
                        settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + settingActivity.getPackageName())));
                    } catch (ActivityNotFoundException ex) {
                        settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName())));
                    }
                    ((SettingActivity) settingCallback).analytics.logEvent("exit_dialog_rate_4_5");
                } else {
                    // The SettingActivity path hands the feedback mail to sendFeedbackEmail
                    // instead of building the intent here.
                    dialog.dismiss();
                    ((SettingActivity) settingCallback).analytics.logEvent("exit_dialog_rate_3_2_1");
                    ((SettingActivity) settingCallback).sendFeedbackEmail();
                }
                return;
        }
    }
}
