// Stand-in for Firebase Remote Config: FirebaseRemoteConfig. The fetched config is the JSON file
// res/raw/remote_config.json shipped in the app.
package app.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.reflect.Tasks;
import app.tasks.PendingTask;

public class RemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    private String configJson = "{}";

    /** Fetches and activates the config; the task completes at once. */
    public PendingTask fetchConfig() {
        Application app = ActivityThread.currentApplication();
        int id = app.getResources().getIdentifier("remote_config", "raw", app.getPackageName());
        try (InputStream in = app.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            configJson = out.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    /** The value of the "config" key: the whole config as JSON. */
    public String getConfigJson() {
        return configJson;
    }
}
