// Stand-in for Play Core: the app update install-state listener registry.
package app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.logging.ReviewLogger;

import java.util.HashSet;
import java.util.Set;

/**
 * The install-state listeners. While there are any, a receiver listens for the store's install
 * state broadcasts.
 */
public final class ListenerRegistry {
    public final ReviewLogger logger = new ReviewLogger("AppUpdateListenerRegistry");
    public final Set<Object> listeners = new HashSet<>();
    public final Context context;
    public boolean receiverRegistered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        // The receiver only logs the listener count, while Play Core's registry reads the install
        // state from the intent and passes it to each listener.
        @Override
        public void onReceive(Context context, Intent intent) {
            logger.info("install state for %d listeners", listeners.size());
        }
    };

    public ListenerRegistry(Context context) {
        this.context = context;
    }

    public synchronized void updateReceiver() {
        if (!listeners.isEmpty() && !receiverRegistered) {
            IntentFilter filter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            receiverRegistered = true;
        } else if (listeners.isEmpty() && receiverRegistered) {
            context.unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }
}
