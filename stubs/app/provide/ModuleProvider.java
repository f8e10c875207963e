// Stand-in for Dagger (renamed internals): a module's provider.
package app.provide;

import android.content.Context;

public abstract class ModuleProvider implements Provider {
    public Binding binding;

    public static class Binding {
        public Context context;
    }
}
