package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.translation.TranslateTask;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvalix.translator.text.recognize.R;

/**
 * One class in three roles, by constructor: Fs(Context, int) logs analytics events; Fs() holds two
 * views in X and Y; Fs(ProgressBar, TextView, boolean) shows a translation's progress in X and its
 * result in Y.
 */
public final class Fs implements TranslateTask.Callback {
    public Object X;
    public Object Y;
    public FirebaseAnalytics firebase;

    public Fs() {
    }

    public Fs(Context context, int kind) {
        this.firebase = FirebaseAnalytics.getInstance(context);
    }

    public Fs(View progress, TextView output, boolean append) {
        this.X = progress;
        this.Y = output;
    }

    public final void logEvent(String name) {
        firebase.logEvent(name, new Bundle());
    }

    @Override
    public final void onStart() {
        ((View) X).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTranslated(String translation) {
        ((View) X).setVisibility(View.GONE);
        ((TextView) Y).setText(translation);
    }

    @Override
    public final void onFailure(Exception error) {
        ((View) X).setVisibility(View.GONE);
        Context context = ((TextView) Y).getContext();
        Toast.makeText(context, context.getString(R.string.translation_failed), Toast.LENGTH_SHORT).show();
    }
}
