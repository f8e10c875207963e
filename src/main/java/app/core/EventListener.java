/*
 * Receives a named event from a source, together with a Bundle of its parameters.
 */
package app.core;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String source, String name, Bundle params);
}
