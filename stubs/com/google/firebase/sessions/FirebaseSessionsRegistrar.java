// Stand-in for Firebase Sessions (renamed members): its registrar.
package com.google.firebase.sessions;

import app.registry.ComponentLookup;

/**
 * All six give null here, where Firebase's registrar builds its session components.
 */
public class FirebaseSessionsRegistrar {
    public static Object a(ComponentLookup lookup) {
        return null;
    }

    public static Object b(ComponentLookup lookup) {
        return null;
    }

    public static Object c(ComponentLookup lookup) {
        return null;
    }

    public static Object d(ComponentLookup lookup) {
        return null;
    }

    public static Object e(ComponentLookup lookup) {
        return null;
    }

    public static Object f(ComponentLookup lookup) {
        return null;
    }
}
