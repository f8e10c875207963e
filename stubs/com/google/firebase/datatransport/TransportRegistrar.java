// Stand-in for Firebase's data-transport registrar.
package com.google.firebase.datatransport;

import common.TransportContext;

/**
 * Each factory gives null here, where Firebase's registrar returns a transport factory.
 */
public class TransportRegistrar {
    public static Object a(TransportContext container) {
        return null;
    }

    public static Object b(TransportContext container) {
        return null;
    }

    public static Object c(TransportContext container) {
        return null;
    }
}
