// Stand-in for Firebase Installations (renamed internals): the installation id manager.
package app.identity;

import app.platform.PlatformEvents;

public class IdentityManager {
    public IdentityManager(IdentityStore store, PlatformEvents events) {
    }
}
