/*
 * When created, it logs an event and launches the system screen-capture consent intent, without
 * setting a layout of its own. The result goes to CameraCallbacks mode 1 through the launcher
 * registered as a field.
 */
package com.pelvalix.translator.text.recognize.activities;

import app.contract.ResultContract;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import app.launcher.ResultLauncher;

import app.ui.BaseActivity;
import app.ui.CameraCallbacks;

public class TakePermission extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Registered as a field initializer, so it exists before onCreate launches it.
     */
    public final ResultLauncher projectionLauncher = registerForResult(
            new ResultContract(2),
            new CameraCallbacks(this, 1)
    );
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics.logEvent("taking_foreground_permission_14");

        MediaProjectionManager manager = (MediaProjectionManager)
                getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent intent = manager.createScreenCaptureIntent();
        projectionLauncher.launch(intent);
    }
}
