package com.pelvalix.translator.text.recognize.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.ads2.InterstitialAdHelper;
import app.translation.TranslationServer;

import com.pelvalix.translator.text.recognize.R;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the text translator's job tests share. */
public final class TextJobs {
    private static TranslationServer server;

    private TextJobs() {
    }

    /** Starts the translation stand-in server once and points the app at it. */
    static void startServer() throws IOException {
        if (server == null) {
            server = TranslationServer.start(0);
        }
        System.setProperty("translator.server", server.url);
    }

    /** Opens the text translator from the main menu's second card, source and result language saved first. */
    static ActivityController<TextTranslate> open(String source, String result) {
        // As in a new process, no interstitial is held (one held by an earlier test stops the gate).
        InterstitialAdHelper.interstitialAd = null;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("secondLang", source).putString("firstLang", result).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.secondCard).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(TextTranslate.class, intent).setup();
    }

    /** Lets time pass, on the main looper and for the background work, until done (a minute at most). */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** A picture of large black text on white (real pixels need native graphics). */
    public static Bitmap picture(String text) {
        Bitmap bitmap = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(96);
        new Canvas(bitmap).drawText(text, 40, 180, paint);
        return bitmap;
    }
}
