// Stand-in for the Firebase measurement client (renamed internals): OnEventListener.
package app.core;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
