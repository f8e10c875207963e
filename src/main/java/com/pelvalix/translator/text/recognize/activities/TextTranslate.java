/*
 * Runs a text translation screen. The user types, pastes, dictates or photographs text, then picks
 * a source and a result language from two spinners. The text goes to a background translation task
 * whose callback fills the output view. Language choices are rebuilt from shared preferences in
 * onCreate and onResume and written back in onPause. Camera, gallery, voice and translate actions
 * each pass through a counter kept on AdConfig that decides when an interstitial runs before the
 * action continues. Picked images come back through onActivityResult, pass through a crop activity
 * and go to a text recognizer, while dictated text is translated straight away.
 */
package com.pelvalix.translator.text.recognize.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.Fs;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pelvalix.translator.text.recognize.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.language.LanguagePair;

import app.image.ErrorLogger;
import app.image.LanguageNames;

import util.RecognizerFactory;
import image.BitmapImage;
import options.RecognizerOptions;
import app.tasks.TaskExecutors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import m.Q0_2;

import app.translation.ProgressDialogCallback;
import app.translation.TranslateTask;

import app.tasks.PendingTask;

import app.ui.BaseActivity;
import app.compat.PermissionCompat;
import app.permission.PermissionRequester;
import app.ui.ImagePickRunnable;
import app.ui.ShareInputListener;
import app.ui.TextLanguageSelectListener;
import app.ui.TtsInitListener;
import app.ui.TranslateHelper;

import app.ads2.BannerAds;
import app.ads2.InterstitialAdHelper;
import app.ads2.NativeAdManager;

import app.config.AdConfig;

/**
 * Activity that handles its own button clicks and editor actions; every clickable view routes into
 * onClick and is told apart by its id.
 */
public class TextTranslate extends BaseActivity
        implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Names and codes are kept as parallel arrays: the name at index i belongs with the code at
     * the same index.
     */
    public String[] sourceLanguageNames;
    public String[] sourceLanguageCodes;
    /**
     * Result arrays are copies of source entries 1 through 101, so result index i lines up with
     * source index i + 1 and the first source entry is never offered as a target.
     */
    public String[] resultLanguageNames;
    public String[] resultLanguageCodes;
    /**
     * Current source language; its code feeds translation and speech recognition, and its name is
     * saved as secondLang in onPause.
     */
    public LanguagePair sourceLanguage;
    /**
     * Current target language; its code feeds translation and its name is saved as firstLang in
     * onPause.
     */
    public LanguagePair resultLanguage;
    public EditText inputText;
    public TextView outputText;
    public LinearLayout rootLayout;
    public MaterialSpinner sourceSpinner;
    public MaterialSpinner resultSpinner;
    public ProgressDialog progressDialog;
    public ClipboardManager clipboardManager;
    public View loadingView;
    /**
     * Static, so it holds the ad container of whichever instance ran onCreate last.
     */
    public static LinearLayout adLayout;
    public Fs eventLogger;
    public TextToSpeech textToSpeech;
    public View cameraButton;
    public View galleryButton;
    public Toolbar toolbar;
    /**
     * Guards the speak call; it starts false and this class never sets it, so speech output stays
     * blocked until something holding this public field sets it.
     */
    public boolean ttsReady = false;
    public FrameLayout adFrame;
    public CardView adCard;
    /**
     * Counts connected translate taps for this instance only; a recreated activity starts again
     * from zero.
     */
    public int translateClickCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_texttranslator);

        // Window setup depends on the API level: up to Android 10 the immersive layout is used, on
        // later versions navigation bar padding is applied instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            setImmersiveLayout();
        }
        else {
            applyNavigationBarPadding();
        }


        // One progress dialog is created here and reused by every translation request.
        progressDialog = new ProgressDialog(this);
        eventLogger = new Fs(this, 19);
        eventLogger.logEvent("text_translation_screen");
        // Initialize views
        rootLayout = findViewById(R.id.layout_main);
        ImageView copySource = findViewById(R.id.textc);
        sourceSpinner = findViewById(R.id.spinner_slang);
        resultSpinner = findViewById(R.id.spinner_rlang);
        ImageView share = findViewById(R.id.ocr_share_btn);
        share.setOnClickListener(new ShareInputListener(this, 5));


        inputText = findViewById(R.id.editText);
        inputText.setOnEditorActionListener(this);

        ImageView clear = findViewById(R.id.remove_text);
        clear.setOnClickListener(this);

        ImageView speech = findViewById(R.id.speech_recognition);
        speech.setOnClickListener(this);

        TextView translateBtn = findViewById(R.id.translate_button);
        translateBtn.setOnClickListener(this);

        loadingView = findViewById(R.id.progress);
        cameraButton = findViewById(R.id.camera_button);
        galleryButton = findViewById(R.id.gallery_button);

        galleryButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);

        loadingView.setVisibility(View.GONE);

        outputText = findViewById(R.id.output_text);

        ImageView soundOut = findViewById(R.id.pronounce_btn);
        soundOut.setOnClickListener(this);

        ImageView paste = findViewById(R.id.ocr_paste_btn);
        paste.setOnClickListener(this);

        ImageView copyResult = findViewById(R.id.translated_copy);
        copyResult.setOnClickListener(this);

        copySource.setOnClickListener(this);

        ImageView shareResult = findViewById(R.id.ocr_copy_btn);
        shareResult.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);

        adFrame = findViewById(R.id.adFrame);
        adCard = findViewById(R.id.adCard);
        adLayout = findViewById(R.id.adLayout);

        // Toolbar navigation starts MainActivity and finishes this screen, the same as
        // onBackPressed, so this screen does not stay on the back stack.
        toolbar.setNavigationOnClickListener(view1 -> {
            Intent intent = new Intent(TextTranslate.this, MainActivity.class);
            startActivity(intent);
            finish();
        });
        // Load source and target language arrays
        sourceLanguageNames = AdConfig.languageNames;
        sourceLanguageCodes = AdConfig.languageCodes;

        // copyOfRange fills with null if the source arrays hold fewer than 102 entries, so the
        // language tables are expected to have at least that many.
        resultLanguageNames = Arrays.copyOfRange(sourceLanguageNames, 1, 102);
        resultLanguageCodes = Arrays.copyOfRange(sourceLanguageCodes, 1, 102);

        // Set up spinners
        sourceSpinner.setItems(sourceLanguageNames);
        // Items are set before setupLanguages runs because it selects spinner entries by index
        // into these same arrays.
        resultSpinner.setItems(resultLanguageNames);
        sourceSpinner.setOnItemSelectedListener(new TextLanguageSelectListener(this, 0));
        resultSpinner.setOnItemSelectedListener(new TextLanguageSelectListener(this, 1));

        // Initialize language preferences
        setupLanguages();
        // A native ad is used when enabled. Otherwise a banner is used, loaded only if BannerAds
        // reports it is initialized, and the native ad card is hidden. With both off, the whole ad
        // area is hidden.
        if (AdConfig.nativeAdEnabled) {
            NativeAdManager adManager = new NativeAdManager();
            adManager.loadNativeAd(this, AdConfig.nativeAdUnitId, adLayout, adCard, adFrame);
        } else {
            // Native not enabled — check banner
            if (AdConfig.bannerAdEnabled) {
                if (BannerAds.initialized) {
                    // Banner failures are logged and swallowed so they cannot stop the rest of
                    // onCreate from running.
                    try {
                        FrameLayout banner = findViewById(R.id.bannerFrame);
                        BannerAds.loadBanner(adLayout, banner, this, AdConfig.bannerAdUnitId);

                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                }
                adCard.setVisibility(View.GONE);
            } else {
                adLayout.setVisibility(View.GONE);
            }
        }
        // TextToSpeech initializes asynchronously and reports to the given listener; the pronounce
        // button checks ttsReady rather than the engine itself.
        textToSpeech = new TextToSpeech(this, new TtsInitListener(this));
        // Get the Intent that started this activity and extract the string
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Put the passed string into the input field
        if (extras != null) {
            // Text passed in under gText prefills the input; a missing key gives null, which
            // leaves the field empty.
            String gText = extras.getString("gText");
            inputText.setText(gText);

        }
    }

    /**
     * Callers pass trimmed text, so whitespace-only text counts as empty and only the empty toast
     * is shown. The clip label reuses the text_copied string.
     */
    public final void copyText(String text) {
        int icon = R.drawable.copy_icon;
        if (text.isEmpty()) {
            showCustomToast(getString(R.string.empty), icon);
            return;
        }

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(getString(R.string.text_copied), text);
        clipboardManager.setPrimaryClip(clip);

        showCustomToast(getString(R.string.text_copied), icon);
    }

    /**
     * One branch per clickable id; an id that matches no branch does nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.translate_button) {
            hideKeyboard();
            // Trimmed, so whitespace-only input gets the enter_text toast instead of a request.
            String textToTranslate = inputText.getText().toString().trim();

            if (!textToTranslate.isEmpty()) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // A missing connectivity service and no active network both count as offline.
                NetworkInfo networkInfo = (connectivityManager != null) ? connectivityManager.getActiveNetworkInfo() : null;

                if (networkInfo != null && networkInfo.isConnected()) {

                    // Count the user tap on translate button
                    translateClickCount++;

                    // The review prompt fires at most once per instance, on the second connected
                    // tap, because the counter only goes up.
                    if (translateClickCount == 2) {
                        MainActivity.launchReviewFlow(this);
                    }

                    if (AdConfig.translateAdEnabled) {
                        // An ad is due when translateAdCount is a multiple of interval + 1. With
                        // an interval of 2, counts 0, 3 and 6 show an ad, while 1, 2, 4 and 5
                        // translate at once. The count lives on AdConfig, so it carries across
                        // instances.
                        if (AdConfig.translateAdCount % (AdConfig.translateAdInterval + 1) == 0) {
                            // Translation is passed as the continuation lambda, so it happens only
                            // when the helper runs it. The lambda reads sourceLanguage and
                            // resultLanguage at that moment, not at tap time.
                            InterstitialAdHelper.showAdOrContinue(
                                    this,
                                    "Inters_ad_text_translate_trans_btn_loaded",
                                    "Inters_ad_text_translate_trans_btn_failed_to_load",
                                    "Inters_ad_text_translate_trans_btn_closed",
                                    "Inters_ad_text_translate_trans_btn_show",
                                    AdConfig.interstitialAdUnitId,
                                    100L,
                                    () -> {
                                        // do translation
                                        translate(
                                                textToTranslate,
                                                progressDialog,
                                                sourceLanguage.code,
                                                resultLanguage.code,
                                                outputText);
                                        eventLogger.logEvent("text_translation_done");
                                    });
                        } else {
                            // do translation
                            translate(
                                    textToTranslate,
                                    progressDialog,
                                    sourceLanguage.code,
                                    resultLanguage.code,
                                    outputText);
                            eventLogger.logEvent("text_translation_done");
                        }
                        // Incremented whether or not an ad was due; this is what moves the cadence
                        // forward.
                        AdConfig.translateAdCount++;

                    } else {
                        // With translate ads off, the counter is left untouched.
                        translate(
                                textToTranslate,
                                progressDialog,
                                sourceLanguage.code,
                                resultLanguage.code,
                                outputText);
                        eventLogger.logEvent("text_translation_done");
                    }
                } else {
                    Toast.makeText(TextTranslate.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(TextTranslate.this, getString(R.string.enter_text), Toast.LENGTH_LONG).show();
            }

        } else if (view.getId() == R.id.remove_text) {
            eventLogger.logEvent("clear_text_translation");
            inputText.setText("");

        } else if (view.getId() == R.id.pronounce_btn) {
            eventLogger.logEvent("speak_text_translation");
            String textToSpeak = outputText.getText().toString().trim();

            if (!textToSpeak.isEmpty()) {
                if (ttsReady) {
                    // QUEUE_FLUSH drops anything still queued, so only the current output is
                    // spoken.
                    this.textToSpeech.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null, null);
                } else {
                    Toast.makeText(TextTranslate.this, "TTS not initialized", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(TextTranslate.this, getString(R.string.empty), Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.translated_copy) {
            String textToCopy = outputText.getText().toString().trim();
            copyText(textToCopy);
            eventLogger.logEvent("copy_translation_text_tt");

        } else if (view.getId() == R.id.textc) {
            eventLogger.logEvent("copy_detect_text_tt");
            String textToCopy = inputText.getText().toString().trim();
            copyText(textToCopy);

        } else if (view.getId() == R.id.speech_recognition) {
            eventLogger.logEvent("mic_text_translation");
            // The recognizer is asked to use the source language code; its results return to
            // onActivityResult under request code 10.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, sourceLanguage.code);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, sourceLanguage.code);
            try {
                // With no recognizer installed, an ActivityNotFoundException is raised and turned
                // into a toast.
                startActivityForResult(intent, 10);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(TextTranslate.this, getString(R.string.speech_start_error), Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.camera_button) {
            // Opening the camera directly needs both camera and storage already granted. Otherwise
            // only the camera permission is requested, and the answer comes back under code 100.
            int cameraPerm = PermissionCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int storagePerm = PermissionCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

            if (cameraPerm == PackageManager.PERMISSION_GRANTED && storagePerm == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                PermissionRequester.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        100
                );
            }
        } else if (view.getId() == R.id.gallery_button) {

            // Above API 32, the system photo picker is used with no permission check. Older
            // versions go through the storage permission and openGallery. Both routes return under
            // request code 1.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                eventLogger.logEvent("text_translate_gallery");
                if (AdConfig.galleryAdEnabled) {
                    // Same cadence rule as translate, using galleryAdCount, which openGallery also
                    // advances, so both gallery paths share one count.
                    if (AdConfig.galleryAdCount % (AdConfig.galleryAdInterval + 1) == 0) {
                        InterstitialAdHelper.showAdOrContinue(this,
                                "Inters_ad_text_translate_gallery_above13_loaded", "Inters_ad_text_translate_gallery_above13_failed_to_load", "Inters_ad_text_translate_gallery_above13_closed", "Inters_ad_text_translate_gallery_above13_show", AdConfig.interstitialAdUnitId, 100L, new ImagePickRunnable(this, 1)
                        );
                    } else {
                        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                        intent.setType("image/*");
                        startActivityForResult(intent, 1);
                    }
                    AdConfig.galleryAdCount++;
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.setType("image/*");
                    startActivityForResult(intent, 1);
                }
            } else {
                int cameraPerm = PermissionCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int storagePerm = PermissionCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

                if (cameraPerm == PackageManager.PERMISSION_GRANTED && storagePerm == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    // Request code 101 sends a grant on to openGallery in
                    // onRequestPermissionsResult.
                    PermissionRequester.requestPermissions(this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            101);
                }
            }
        } else if (view.getId() == R.id.ocr_paste_btn) {
            clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Only a plain-text primary clip is pasted, and requireNonNull throws if the clip has
            // no description. A plain-text clip with no items changes nothing and shows no toast.
            if (clipboardManager.hasPrimaryClip() &&
                    Objects.requireNonNull(clipboardManager.getPrimaryClipDescription()).hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {

                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    // Only the first clip item is used; any further items are ignored.
                    String pasteText = clipData.getItemAt(0).getText().toString();
                    inputText.setText(pasteText);
                    showCustomToast(getString(R.string.pasted_to_clipboard), R.drawable.paste_icon);

                }
            } else {
                showCustomToast(getString(R.string.clipboard_empty), R.drawable.paste_icon);
            }
        } else if (view.getId() == R.id.ocr_copy_btn) {
            // The translated text is shared through the system chooser; any exception is printed
            // and otherwise ignored.
            String text = outputText.getText().toString().trim();
            if (text.isEmpty()) {
                showCustomToast(getString(R.string.text_empty), R.drawable.icon_copy_text);
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(intent, "OCR Scanner"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * Same empty and network checks as the translate button, but without the ad gate, counters or
     * analytics event. The text is not trimmed here, so a string of spaces is sent as is.
     */
    public final void startTranslation(String currentText) {

        hideKeyboard();
        if (!currentText.isEmpty()) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = (cm != null) ? cm.getActiveNetworkInfo() : null;

            if (activeNetwork != null && activeNetwork.isConnected()) {
                translate(
                        currentText,
                        progressDialog,
                        sourceLanguage.code,
                        resultLanguage.code,
                        outputText);
            } else {
                Toast.makeText(TextTranslate.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(TextTranslate.this, getString(R.string.enter_text), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Builds a new task for each request and wires the screen, dialog and output view into its
     * callback. The task runs with text, source code and result code in that order. The result is
     * written to output by the callback, not returned.
     */
    public final void translate(String text, ProgressDialog dialog, String sourceCode, String resultCode, TextView output) {
        TranslateTask task = new TranslateTask();
        ProgressDialogCallback callback = new ProgressDialogCallback();
        callback.screen = this;
        callback.dialog = dialog;
        callback.output = output;
        task.callback = callback;
        task.execute(new String[]{text, sourceCode, resultCode});
    }

    /**
     * Starts CameraActivity, either directly or through the interstitial helper with the given
     * runnable as its continuation, based on cameraAdCount and cameraAdInterval. While camera ads
     * are enabled, the counter rises on every call.
     */
    public final void openCamera() {
        eventLogger.logEvent("text_translate_camera");
        if (AdConfig.cameraAdEnabled) {
            if (AdConfig.cameraAdCount % (AdConfig.cameraAdInterval + 1) == 0) {
                InterstitialAdHelper.showAdOrContinue(this,
                        "Inters_ad_text_translate_camera_loaded", "Inters_ad_text_translate_camera_failed_to_load", "Inters_ad_text_translate_camera_closed", "Inters_ad_text_translate_camera_show", AdConfig.interstitialAdUnitId, 100L, new ImagePickRunnable(this, 2)
                );
            } else {
                Intent intent = new Intent(TextTranslate.this, CameraActivity.class);
                startActivity(intent);
            }
            AdConfig.cameraAdCount++;
        } else {
            Intent intent = new Intent(TextTranslate.this, CameraActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Picks an image with ACTION_GET_CONTENT through a chooser, returning under request code 1;
     * the ad decision follows the same cadence rule as the other actions.
     */
    public final void openGallery() {
        eventLogger.logEvent("text_translate_gallery");
        if (AdConfig.galleryAdEnabled) {
            if (AdConfig.galleryAdCount % (AdConfig.galleryAdInterval + 1) == 0) {
                InterstitialAdHelper.showAdOrContinue(this, "Inters_ad_text_translate_gallery_loaded", "Inters_ad_text_translate_gallery_failed_to_load", "Inters_ad_text_translate_gallery_closed", "Inters_ad_text_translate_gallery_show", AdConfig.interstitialAdUnitId, 400L, new ImagePickRunnable(this, 0)

                );
            } else {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
            }
            AdConfig.galleryAdCount++;
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
        }

    }

    /**
     * The settings button builds a package URI from this app's package name and opens its details
     * page in system settings, where the permission can be granted by hand.
     */
    public final void showPermissionDeniedDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_permission_denied);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_corner);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView btnSettings = dialog.findViewById(R.id.btn_setting);
        TextView btnCancel = dialog.findViewById(R.id.btn_cance);

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnSettings.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });

        dialog.show();
    }

    /**
     * Only the first grant result is checked, which matches the single permission in each request.
     * A grant resumes the action that asked for it. A refusal for which the requester reports no
     * rationale opens the settings dialog; any other refusal shows a toast.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100) { // Camera permission
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else if (!PermissionRequester.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                showPermissionDeniedDialog();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.open_setting_allow_permissions), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 101) { // Gallery permission
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else if (!PermissionRequester.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showPermissionDeniedDialog();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.open_setting_allow_permissions), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Selects the result spinner entry whose name equals resultLanguage.name. An unknown name is
     * logged and the first entry is selected, while resultLanguage itself is not changed.
     */
    public final void selectResultLanguage() {

        int index = Arrays.asList(resultLanguageNames).indexOf(resultLanguage.name);
        if (index >= 0 && index < resultLanguageNames.length) {
            resultSpinner.setSelectedIndex(index);
        } else {
            Log.e("TextTranslationActivity", "Invalid language index for rLang: " + resultLanguage.name);
            resultSpinner.setSelectedIndex(0);  // Default to the first available language
        }
    }

    /**
     * Selects the source spinner entry whose name equals sourceLanguage.name; an unknown name is
     * logged and entry 0 is selected, with sourceLanguage left unchanged.
     */
    public final void selectSourceLanguage() {

        int index = Arrays.asList(sourceLanguageNames).indexOf(sourceLanguage.name);
        if (index >= 0 && index < sourceLanguageNames.length) {
            sourceSpinner.setSelectedIndex(index);
        } else {

            Log.e("TextTranslationActivity", "Invalid language index for sLang: " + sourceLanguage.name);
            sourceSpinner.setSelectedIndex(0);
        }
    }

    /**
     * Hides the soft keyboard using the focused view's window token, or the root layout's when
     * nothing has focus; any exception is printed and ignored.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            } else {
                imm.hideSoftInputFromWindow(rootLayout.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds both language pairs and selects them in the spinners; the name and code arrays must
     * be loaded first. The source name comes from secondLang, defaulting to Auto Detect, and the
     * target name from LanguageNames. A name missing from its list falls back to English with code
     * en. For example, a source name at index 5 takes sourceLanguageCodes[5]; a target name at
     * result index 5 takes resultLanguageCodes[5], which is source code 6.
     */
    public final void setupLanguages() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String sLangPref = preferences.getString("secondLang", "Auto Detect"); // Default to "Auto Detect"
        int sLangIndex = Arrays.asList(sourceLanguageNames).indexOf(sLangPref);

        // Ensure sLangIndex is valid to prevent IndexOutOfBoundsException
        if (sLangIndex >= 0 && sLangIndex < sourceLanguageNames.length) {
            sourceLanguage = new LanguagePair(sLangPref, 2, sourceLanguageCodes[sLangIndex]);
        } else {
            Log.e("TextTranslationActivity", "Invalid language preference, setting default language for sLang");
            sourceLanguage = new LanguagePair("English", 2, "en");  // Default to English
        }

        String rLangPref = LanguageNames.getSelectedLanguage(this);
        int rLangIndex = Arrays.asList(resultLanguageNames).indexOf(rLangPref);

        // Ensure rLangIndex is valid to prevent IndexOutOfBoundsException
        if (rLangIndex >= 0 && rLangIndex < resultLanguageNames.length) {
            resultLanguage = new LanguagePair(rLangPref, 2, resultLanguageCodes[rLangIndex]);
        } else {
            Log.e("TextTranslationActivity", "Invalid language preference, setting default result language for rLang");
            resultLanguage = new LanguagePair("English", 2, "en");  // Default to English
        }

        // Select languages in respective spinners
        selectSourceLanguage();
        selectResultLanguage();
    }

    /**
     * Recognition runs asynchronously and nothing is returned. Success is delivered through the
     * main thread executor, and failure goes to TranslateHelper.
     */
    public final void recognizeText(Bitmap bitmap) {
        BitmapImage image = BitmapImage.fromBitmap(bitmap);
        PendingTask result = RecognizerFactory.create(new RecognizerOptions()).process(image);
        Q0_2 successListener = new Q0_2(this, 7);
        result.addOnSuccessListener(TaskExecutors.mainThread, successListener);
        result.addOnFailureListener(new TranslateHelper(this));

    }

    /**
     * Three request codes are handled in separate checks: 10 for speech, 1 for a picked image and
     * 203 for the crop result.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Voice results follow the same ad cadence with voiceAdCount and voiceAdInterval. On every
        // path, only the first entry of EXTRA_RESULTS is put in the input and translated.
        if (resultCode == RESULT_OK && requestCode == 10) {
            if (AdConfig.voiceAdEnabled) {
                if (AdConfig.voiceAdCount % (AdConfig.voiceAdInterval + 1) == 0) {
                    InterstitialAdHelper.showAdOrContinue(this,
                            "Inters_ad_text_translate_voice_loaded", "Inters_ad_text_translate_voice_failed_to_load", "Inters_ad_text_translate_voice_closed", "Inters_ad_text_translate_voice_show", AdConfig.interstitialAdUnitId, 100L, () -> {
                                if (data != null) {
                                    ArrayList<String> speech = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                                    if (speech != null && !speech.isEmpty()) {
                                        inputText.setText(speech.get(0));
                                        startTranslation(speech.get(0));
                                    }
                                }
                            }
                    );
                } else {
                    if (data != null) {
                        ArrayList<String> speech = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        if (speech != null && !speech.isEmpty()) {
                            inputText.setText(speech.get(0) );

                            startTranslation(speech.get(0));
                        }
                    }
                }
                // Counted for every successful recognition while voice ads are on, even when the
                // result holds no text.
                AdConfig.voiceAdCount++;
            } else {
                if (data != null) {
                    ArrayList<String> speech = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (speech != null && !speech.isEmpty()) {
                        inputText.setText(speech.get(0) );
                        startTranslation(speech.get(0));
                    }
                }
            }
        }
        // A pick needs both data and a URI; a pick without them is dropped before resultCode is
        // checked.
        if (requestCode == 1 && data != null && data.getData() != null) {
            Uri sourceUri = data.getData(); // Get the URI of the selected image

            if (resultCode == RESULT_OK) {
                A5.i options = new A5.i();
                options.a();
                options.a();

                Intent intent = new Intent();
                intent.setClass(TextTranslate.this, CropImageActivity.class);
                Bundle bundle = new Bundle();
                // The source URI and options are nested in a bundle under CROP_IMAGE_EXTRA_BUNDLE,
                // and the crop result comes back under request code 203.
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                startActivityForResult(intent, 203);

            }
        }
        // The cropped image URI is read from the CROP_IMAGE_EXTRA_RESULT extra and loaded as a
        // bitmap through the content resolver, then passed to recognizeText; a read failure is
        // only printed.
        if (requestCode == 203) {
            A5.g_2 result = null;
            if (data != null) {
                result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }
            if (resultCode == RESULT_OK) {
                Uri uri = result != null ? result.Y : null;
                try {
                    Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    recognizeText(bm);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Back always starts MainActivity and finishes this screen instead of returning to whatever
     * screen came before.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Languages are rebuilt on every resume so choices saved elsewhere show up here; on first
     * start this repeats the work done in onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
        setupLanguages();
    }

    /**
     * Only the search action hides the keyboard. Returning false leaves the event to default
     * handling, and this action never starts a translation.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager inputMethodManager = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        return false;
    }
    @Override
    public final void onPause() {
        // The engine is stopped only while it is speaking; it is kept for when the screen comes
        // back, and shut down in onDestroy.
        if (textToSpeech != null && textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        }
        // The target name is stored as firstLang and the source name as secondLang; setupLanguages
        // reads secondLang back as the source.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("firstLang", resultLanguage.name).apply();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("secondLang", sourceLanguage.name).apply();
        super.onPause();
    }

    /**
     * Stops speech and shuts the engine down so its resources are released; the engine is not used
     * after this.
     */
    @Override
    public final void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

}
