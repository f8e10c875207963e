// Stand-in for Firebase A/B Testing (renamed members): its registrar.
package com.google.firebase.abt.component;

import app.registry.ComponentLookup;

public class AbtRegistrar {
    public static Object a(ComponentLookup lookup) {
        return null;
    }
}
