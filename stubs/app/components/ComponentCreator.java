// Stand-in for Firebase Components: ComponentFactory.
package app.components;

import app.registry.ComponentLookup;

public interface ComponentCreator {
    Object createComponent(ComponentLookup lookup);
}
