// Stand-in for Play Core: the app update component's context module.
package app.di;

import android.content.Context;

/** The context that the update component is built on. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context, byte unused) {
        this.context = context;
    }
}
