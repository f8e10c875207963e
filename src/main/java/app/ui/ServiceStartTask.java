/*
 * Starts screen translation from ScreenTranslator as a Runnable. Kind 0 sets the toggle icon, logs
 * the start and starts ScreenOverlayService directly, without storing permission data. Any other
 * kind hands off to startScreenTranslation.
 */
package app.ui;

import android.content.Intent;

import com.pelvalix.translator.text.recognize.R;
import com.pelvalix.translator.text.recognize.activities.ScreenTranslator;
import com.pelvalix.translator.text.recognize.service.ScreenOverlayService;

public final class ServiceStartTask implements Runnable {
    // 0 starts the overlay service directly, anything else goes through startScreenTranslation.
    public final int kind;
    public final ScreenTranslator translator;

    public ServiceStartTask(ScreenTranslator screenTranslator, int kind) {
        this.kind = kind;
        this.translator = screenTranslator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ScreenTranslator screenTranslator = this.translator;
                screenTranslator.getClass();

                // Icon, log and start follow the same order as the direct path in
                // LanguageSelectListener.r.
                ScreenTranslator.toggleButton.setImageResource(R.drawable.enable);
                screenTranslator.analytics.logEvent("screen_translate_service_start");
                screenTranslator.startService(new Intent(screenTranslator, ScreenOverlayService.class));
                return;
            default:
                ScreenTranslator activity = this.translator;
                activity.startScreenTranslation();
                return;
        }
    }
}
