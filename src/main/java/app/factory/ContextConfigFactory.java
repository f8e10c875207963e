/*
 * Builds a new ContextConfig on each d() call from the values its two stored providers return at
 * that moment, so results are not cached between calls.
 */
package app.factory;

import android.content.Context;

import com.google.android.gms.internal.ads.Ef;
import com.google.android.gms.internal.ads.XF;
import com.google.android.gms.internal.ads.bG;
import com.google.android.gms.internal.ads.yf;

import app.config.ContextConfig;
import app.settings.AppSettings;

public final class ContextConfigFactory implements XF {
    public final bG contextProvider;
    public final bG settingsProvider;

    public ContextConfigFactory(yf contextProvider, Ef settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object d() {
        // The casts throw ClassCastException if either provider returns a value of another type.
        return new ContextConfig(
                (Context) this.contextProvider.d(),
                (AppSettings) this.settingsProvider.d()
        );
    }
}
