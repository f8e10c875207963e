/*
 * Carries the context and event logger that a splash app-open ad load needs, plus the loaded ad
 * and its load time.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.Fs;
import com.google.android.gms.internal.ads.b6_2;

public final class AppOpenAdHolder
{
	public final Context context;
	public final Fs eventLogger;
	public b6_2 ad;
	public long loadTimeMillis;

	public AppOpenAdHolder(Context context, Fs eventLogger)
	{
		this.context = context;
		this.eventLogger = eventLogger;
	}
}
