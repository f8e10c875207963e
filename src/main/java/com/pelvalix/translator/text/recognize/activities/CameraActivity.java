/*
 * Camera screen that binds its layout and asks for camera permission, adding storage permission on
 * older Android. It then starts a camera provider and can run text recognition on bitmaps.
 * onCreate checks each required view in a fixed order, then requests permissions and calls
 * startCamera. startCamera reuses one provider future kept in CameraProviderHolder and chains work
 * onto it on the main thread. recognizeText hands a bitmap to a recognizer and reports success and
 * failure through separate callbacks.
 */
package com.pelvalix.translator.text.recognize.activities;

import camera.CameraHandle;
import camera.ConfigProvider;
import camera.ProviderInitializer;
import camera.ResultCallback;

import listeners.ActivityTask;

import futures.ChainedFuture;
import futures.FutureTransforms;

import app.contract.ResultContract;

import callbacks.CallbackAdapter;

import lifecycle.CameraProviderHolder;
import lifecycle.ProviderFunction;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import concurrent.PendingResult;

import com.google.android.gms.internal.ads.Mn;
import app.ui.ScreenClickListener;
import com.pelvalix.translator.text.recognize.R;

import util.FutureAdapter;
import util.MainExecutors;
import util.RecognizerFactory;
import androidx.viewbinding.ViewBindings;

import app.launcher.ResultLauncher;

import image.BitmapImage;

import runners.BoundRunnable;

import handlers.ResultHandler;

import compat.ContextHelper;

import options.RecognizerOptions;

import app.tasks.PendingTask;
import app.tasks.TaskExecutors;

import app.ui.BaseActivity;
import app.compat.PermissionCompat;

import executors.MainThreadExecutor;

public class CameraActivity extends BaseActivity {
    public Mn binding;
    public CameraHandle camera;
    /**
     * Registered in a field initializer, which runs during construction, before onCreate can
     * launch it.
     */
    public final ResultLauncher permissionLauncher = registerForResult(new ResultContract(2), new ResultCallback(this, 29));

    public PreviewView previewView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_camera, null, false);
        // missingId is advanced just before each lookup, so a failed lookup names exactly that
        // view; for example, a missing capture_button leaves missingId at R.id.capture_button for
        // the exception below.
        int missingId = R.id.camera_layout;
        if (ViewBindings.findChildViewById(view, R.id.camera_layout) != null) {
            missingId = R.id.camera_frame;
            FrameLayout cameraFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.camera_frame);
            if (cameraFrame != null) {
                missingId = R.id.capture_button;
                ImageView actionButton = (ImageView) ViewBindings.findChildViewById(view, R.id.capture_button);
                if (actionButton != null) {
                    missingId = R.id.previewView;
                    if (ViewBindings.findChildViewById(view, R.id.previewView) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new Mn(root, cameraFrame, actionButton);
                        setContentView(root);
                        // Fetched again through findViewById after setContentView; the ID was
                        // already confirmed present above.
                        previewView = findViewById(R.id.previewView);

                        // Build.VERSION_CODES.Q is 29, so the comparison includes API 29 itself.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            checkLegacyPermissions();
                        } else {
                            checkPermissions();
                        }

                        // Runs right after the request is launched, without waiting for the user's
                        // answer.
                        startCamera();
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ImageView) binding.Z).setVisibility(View.VISIBLE);
    }

    private void startCamera() {
        CameraProviderHolder holder = CameraProviderHolder.instance;
        PendingResult cameraProviderFuture;
        // the provider is initialized only once and shared afterwards
        synchronized (holder.lock) {
            cameraProviderFuture = holder.initFuture;
            if (cameraProviderFuture == null) {
                ConfigProvider configProvider = new ConfigProvider(this);
                cameraProviderFuture = FutureAdapter.getFuture(new ProviderInitializer(holder, configProvider));
                holder.initFuture = cameraProviderFuture;
            }
        }
        ActivityTask callback = new ActivityTask(this, 1);
        ProviderFunction providerFunction = new ProviderFunction(callback, 1);
        MainThreadExecutor mainExecutor = MainExecutors.mainThread();
        // Both the transform and the listener run on main-thread executors, so the work chained on
        // the provider reaches the UI thread.
        ChainedFuture providerChain = FutureTransforms.transform(cameraProviderFuture, new CallbackAdapter(providerFunction, 5), mainExecutor);
        providerChain.addListener(new BoundRunnable(this, 8, providerChain), ContextHelper.getMainExecutor(this));

        ((ImageView) binding.Z).setOnClickListener(new ScreenClickListener(this, 5));
    }

    public final void recognizeText(Bitmap bitmap) {
        BitmapImage image = BitmapImage.fromBitmap(bitmap);
        PendingTask result = RecognizerFactory.create(new RecognizerOptions()).process(image);
        ResultHandler successHandler = new ResultHandler(this, 6);
        // The success handler is delivered on TaskExecutors.mainThread.
        result.addOnSuccessListener(TaskExecutors.mainThread, successHandler);

        // Failures go through a CallbackAdapter, registered without an executor.
        result.addOnFailureListener(new CallbackAdapter(this, 29));
    }

    /** API 29 and below: the camera, and storage for the pictures. */
    private void checkLegacyPermissions() {
        requestMissing(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void checkPermissions() {
        requestMissing(Manifest.permission.CAMERA);
    }

    /** Asks for the permissions through permissionLauncher when one of them is not granted yet. */
    private void requestMissing(String... permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted and launches one request listing
            // all given permissions, including ones already granted; with CAMERA granted and
            // storage not, the request still names both.
            if (PermissionCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                Intent request = new Intent("android.content.pm.action.REQUEST_PERMISSIONS");
                request.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions);
                permissionLauncher.launch(request);
                // At most one request is launched per call.
                return;
            }
        }
    }
}
