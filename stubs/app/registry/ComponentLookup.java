// Stand-in for Firebase Components: ComponentContainer.
package app.registry;

import java.util.Set;

import app.components.Qualifier;

public interface ComponentLookup {
    Object get(Class type);

    Set setOf(Qualifier qualifier);
}
