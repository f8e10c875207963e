/*
 * Gives the app's activities shared setup. attachBaseContext wraps the context in the saved
 * language's locale and, once per process, obtains the remote config and submits a
 * ConfigUpdateAction for it. onCreate builds the analytics field and runs one background callback,
 * and helper methods adjust the system bars and show a custom toast. The remote config lives in
 * the static RemoteConfigHolder.instance, so the first activity to attach does that work and later
 * ones skip it.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import actions.ConfigUpdateAction;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.Fs;
import com.pelvalix.translator.text.recognize.R;

import app.reflect.Tasks;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.components.ComponentRegistry;

import app.remoteconfig.FetchSettings;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.RemoteConfigProvider;

import support.RemoteConfigHolder;
import support.WindowHelper;

import app.actions.ActionCallback;

/**
 * Shared base for the app's activities. onboardingSeen and consentFormShown are static, so all
 * instances see one value.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static boolean onboardingSeen = false;
    public static boolean consentFormShown = false;
    public Fs analytics;
    public ExecutorService backgroundExecutor;

    public final void applyNavigationBarPadding() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowHelper.setFitsSystemWindows(getWindow(), false);
        View findViewById = findViewById(android.R.id.content);
        // getIdentifier returns 0 when the platform defines no navigation_bar_height dimen, and
        // the padding then falls back to 0.
        int identifier = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int dimensionPixelSize = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
        // Left, top and right padding are set to 0, replacing any padding the content view had.
        findViewById.setPadding(0, 0, 0, dimensionPixelSize);
    }

    public final void setImmersiveLayout() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Clears FLAG_TRANSLUCENT_STATUS and sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS so the
        // transparent status bar colour takes effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw beneath the status bar while
        // insets stay fixed as bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * icon is unboxed, so a null icon throws. The toast is short and centred, with an x offset of
     * 20.
     */
    public final void showCustomToast(String message, Integer icon) {
        View toastView = getLayoutInflater().inflate(R.layout.layout_custom_toast, (ViewGroup) findViewById(R.id.customToastContainer));
        TextView textView = (TextView) toastView.findViewById(R.id.txtToastMessage);
        ((ImageView) toastView.findViewById(R.id.imgToastIcon)).setImageResource(icon.intValue());
        textView.setText(message);
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 20, 0);
        toast.show();
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The language tag comes from the getLang entry of the private language preferences, with
        // an empty default when none is saved.
        Locale locale = new Locale(context.getSharedPreferences("language", Context.MODE_PRIVATE).getString("getLang", ""));
        // setDefault changes the JVM-wide default locale, not just this activity's.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // setLocale is applied to the configuration before createConfigurationContext builds the
        // context that super receives, so resources resolve for that locale.
        super.attachBaseContext(context.createConfigurationContext(configuration));
        context.getApplicationContext();
        // The static null check makes this block run only for the first activity to attach in the
        // process.
        if (RemoteConfigHolder.instance == null) {
            RemoteConfigHolder.instance = ((RemoteConfigProvider) ComponentRegistry.getInstance().get(RemoteConfigProvider.class)).getRemoteConfig();
            FetchSettings settings = new FetchSettings();
            // A fetch interval of 1 is set, then copied into settingsCopy, which the
            // ConfigUpdateAction receives on the config's own executor.
            settings.fetchInterval = 1L;
            FetchSettings settingsCopy = new FetchSettings(settings);
            RemoteConfig remoteConfig = RemoteConfigHolder.instance;
            remoteConfig.getClass();
            Tasks.submit(remoteConfig.executor, new ConfigUpdateAction(remoteConfig, 3, settingsCopy));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        analytics = new Fs(this, 19);
        this.backgroundExecutor = Executors.newSingleThreadExecutor();
        this.backgroundExecutor.execute(new ActionCallback(this, 5, new WeakReference<>(this)));
        // shutdown lets the queued callback finish but rejects later tasks, so backgroundExecutor
        // accepts nothing more after onCreate and its thread ends once the callback returns.
        this.backgroundExecutor.shutdown();
    }
}
