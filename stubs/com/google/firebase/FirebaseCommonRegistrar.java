// Stand-in for Firebase Common (renamed members): FirebaseCommonRegistrar.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return null;
    }
}
