// Stand-in for Firebase Installations (renamed internals): the installation id store.
package app.identity;

import app.platform.PlatformInfo;

public class IdentityStore {
    public IdentityStore(PlatformInfo info) {
    }
}
