/*
 * One click listener for the overlay service's buttons, with actionId choosing the action. The
 * actions are: reopening the main activity and stopping the service, closing the settings panel,
 * copying the detected or translated text, opening and closing the language picker sheet, and
 * dismissing the result or translation window back to the bubble. Any id outside 0 to 7 stops the
 * service. Several cases read and write static view fields on ScreenOverlayService, so a view
 * being removed must have been added earlier through the same window manager.
 */
package app.overlay.capture;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translator.text.recognize.activities.MainActivity;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

import app.image.LanguageNames;

import java.util.ArrayList;

import app.adapter.LanguageAdapter;
import model.TextItem;

public final class ServiceClickListener implements View.OnClickListener {
   public final int actionId;
   public final ScreenOverlayService service;

   public ServiceClickListener(ScreenOverlayService service, int actionId) {
      this.actionId = actionId;
      this.service = service;
   }

   @Override
   public final void onClick(View view) {
      int index;
      String[] languages;
      ArrayList items;
      // actionId is fixed per button at construction; case 4 creates another instance with id 7
      // for the picker's close button.
      switch (this.actionId) {
         case 0:
            Context context = service.getApplicationContext();
            service.startActivity(new Intent(context, MainActivity.class).addFlags(872415232));
            service.stopSelf();
            break;
         case 1:
            ScreenOverlayService.isProcessing = false;
            View settingsView = service.settingsView;
            // The panel is removed only when it is attached, so closing twice, or before the panel
            // was ever shown, does not throw.
            if (settingsView != null && settingsView.getParent() != null) {
               ScreenOverlayService.panelWindowManager.removeView(service.settingsView);
            }
            break;
         case 2:
            service.eventLogger.logEvent("screen_translation_copy_detected_text");
            // The text is trimmed before the check, so whitespace-only content counts as empty and
            // shows the empty-text toast instead of being copied.
            String detectedText = ScreenOverlayService.resultTextView.getText().toString().trim();
            if (detectedText.equals("")) {
               Toast.makeText(service.getApplicationContext(), service.getString(2131886347), Toast.LENGTH_SHORT).show();
            } else {
               ClipboardManager clipboardManager = (ClipboardManager)service.getSystemService("clipboard");
               ClipData clipData = ClipData.newPlainText("copiedText", detectedText);
               // getSystemService can return null; then nothing is copied and no toast is shown.
               if (clipboardManager != null && clipData != null) {
                  clipboardManager.setPrimaryClip(clipData);
                  Toast.makeText(service.getApplicationContext(), service.getString(2131886170), Toast.LENGTH_SHORT).show();
               }
            }
            break;
         // Same as case 2 but copies the translation held in translatedTextView.
         case 3:
            service.eventLogger.logEvent("screen_translation_copy_translation_text");
            String translatedText = ScreenOverlayService.translatedTextView.getText().toString().trim();
            if (translatedText.equals("")) {
               Toast.makeText(service.getApplicationContext(), service.getString(2131886347), Toast.LENGTH_SHORT).show();
            } else {
               ClipboardManager translationClipboard = (ClipboardManager)service.getSystemService("clipboard");
               ClipData translationClip = ClipData.newPlainText("copiedText", translatedText);
               if (translationClipboard != null && translationClip != null) {
                  translationClipboard.setPrimaryClip(translationClip);
                  Toast.makeText(service.getApplicationContext(), service.getString(2131886170), Toast.LENGTH_SHORT).show();
               }
            }
            break;
         case 4:
            service.eventLogger.logEvent("screen_translation_select_language");
            View currentOverlay = ScreenOverlayService.overlayView;
            // A picker that is already shown is removed before a fresh one is inflated, so
            // repeated taps replace the sheet instead of stacking windows.
            if (currentOverlay != null && currentOverlay.getParent() != null) {
               ScreenOverlayService.screenWindowManager.removeView(ScreenOverlayService.overlayView);
            }

            ScreenOverlayService.overlayView = View.inflate(service.getApplicationContext(), 2131492931, null);
            ScreenOverlayService.overlayTextView = (TextView)ScreenOverlayService.overlayView.findViewById(2131297062);
            String selectedLanguage = LanguageNames.getSelectedLanguage(service);
            ScreenOverlayService.overlayTextView.setText(selectedLanguage);
            int windowType;
            // TYPE_APPLICATION_OVERLAY is the overlay window type from API 26 on; older versions
            // use TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
               windowType = WindowManager.LayoutParams.TYPE_PHONE;
            }

            WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, 0, windowType, 67360, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.BOTTOM;
            DisplayMetrics metrics = new DisplayMetrics();
            ScreenOverlayService.screenWindowManager.getDefaultDisplay().getMetrics(metrics);
            // The sheet sits at the bottom at 70% of the display height, replacing the initial
            // height 0 before addView; e.g. a 2400-pixel display gives 1680.
            params.height = (int)((double)metrics.heightPixels * 0.7);
            ScreenOverlayService.screenWindowManager.addView(ScreenOverlayService.overlayView, params);
            Animation showAnimation = AnimationUtils.loadAnimation(service, 2130772012);
            ScreenOverlayService.overlayView.startAnimation(showAnimation);
            RecyclerView languageList = (RecyclerView)ScreenOverlayService.overlayView.findViewById(2131296755);
            languageList.setLayoutManager(new LinearLayoutManager(service));
            items = new ArrayList();
            index = 0;

            // Builds one TextItem per entry of languageNames. filteredItems starts as a full copy
            // so the unfiltered list shows first.
            while(true) {
               languages = service.languageNames;
               if (index >= languages.length) {
                  // The adapter is stored in service.languageAdapter before the search watcher is
                  // attached, so the first keystroke already finds it.
                  LanguageAdapter languageAdapter = new LanguageAdapter();
                  languageAdapter.context = service;
                  languageAdapter.items = items;
                  languageAdapter.service = service;
                  languageAdapter.filteredItems = new ArrayList(items);
                  service.languageAdapter = languageAdapter;
                  languageList.setAdapter(languageAdapter);
                  ScreenOverlayService.overlayView.findViewById(2131296446).setOnClickListener(new ServiceClickListener(service, 7));
                  ((EditText)ScreenOverlayService.overlayView.findViewById(2131296492)).addTextChangedListener(new SearchTextWatcher(service));
                  break;
               }

               String entry = languages[index];
               String pairedEntry = service.languageCodes[index];
               items.add(new TextItem(entry));
               ++index;
            }
            break;
         case 5:
            ScreenOverlayService.isProcessing = false;
            // Unlike case 6, the result view is removed without a check, so it must be attached to
            // windowManager before the bubble is added back.
            ScreenOverlayService.windowManager.removeView(service.resultView);
            ScreenOverlayService.windowManager.addView(ScreenOverlayService.bubbleView, ScreenOverlayService.bubbleLayoutParams);
            break;
         case 6:
            ScreenOverlayService.isProcessing = false;

            try {
               // The translation window is removed only if it is marked shown and still attached,
               // with a non-null window token. The flag is then reset, so a second tap skips the
               // removal.
               if (service.isTranslationShown && service.translationView.getWindowToken() != null) {
                  ScreenOverlayService.translationWindowManager.removeView(service.translationView);
                  service.isTranslationShown = false;
               }

               // The bubble is added even when no translation window was shown. Any exception from
               // either step, for instance adding a bubble that is already attached, is logged
               // instead of thrown.
               if (ScreenOverlayService.bubbleView != null) {
                  ScreenOverlayService.windowManager.addView(ScreenOverlayService.bubbleView, ScreenOverlayService.bubbleLayoutParams);
               }
            } catch (Exception e) {
               Log.e("OverlayError", "Error while removing overlay view: " + e.getMessage());
            }
            break;
         case 7:
            // overlayView must be attached to screenWindowManager, since it is removed without a
            // check; case 4 wires this action to the picker's close button.
            Animation hideAnimation = AnimationUtils.loadAnimation(service, 2130772013);
            ScreenOverlayService.overlayView.startAnimation(hideAnimation);
            ScreenOverlayService.screenWindowManager.removeView(ScreenOverlayService.overlayView);
            break;
         default:
            service.stopSelf();
      }

   }
}
