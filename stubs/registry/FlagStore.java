// Stand-in for the Google Mobile Ads SDK (renamed internals): the flag store.
package registry;

import java.util.Map;

public final class FlagStore {
    public static FlagStore instance;

    public Map flags;
}
