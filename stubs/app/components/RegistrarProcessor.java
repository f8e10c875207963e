// Stand-in for Firebase Components: ComponentRegistrarProcessor.
package app.components;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

public interface RegistrarProcessor {
    List collectComponents(ComponentRegistrar registrar);
}
