// Stand-in for Firebase Installations (renamed members): its registrar.
package com.google.firebase.installations;

import app.registry.ComponentLookup;

public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentLookup lookup) {
        return null;
    }
}
