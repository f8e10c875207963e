// Stand-in for Dagger (renamed internals): a context module.
package app.provide;

import android.content.Context;

public class ContextModule {
    public ContextModule(Context context) {
    }
}
