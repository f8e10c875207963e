// Stand-in for Play Core: the app update component.
package app.update;

import app.di.ContextModule;

import java.util.function.Supplier;

/** Builds the update manager once, on the module's context. */
public final class UpdateComponent {
    public final Supplier<UpdateManager> managerProvider;

    public UpdateComponent(ContextModule module) {
        UpdateManager manager = new UpdateManager(module.context);
        this.managerProvider = () -> manager;
    }
}
