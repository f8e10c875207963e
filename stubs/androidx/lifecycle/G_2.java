// Stand-in for AndroidX Lifecycle (renamed): ProcessLifecycleOwner. The process is started while one
// of its activities is; observers get ON_START, through their @C_2 methods, when the first activity
// starts again after all had stopped.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class G_2 implements Application.ActivityLifecycleCallbacks {
    public static final G_2 k0 = new G_2();

    /** The process's lifecycle registry; a(observer) adds an observer. */
    public final Registry h0 = new Registry();
    private Application application;
    private int started;

    private G_2() {
        attach();
    }

    // Follows the running application; it is first used while an activity of the app is in front.
    private void attach() {
        Application current = ActivityThread.currentApplication();
        if (current != null && current != application) {
            application = current;
            application.registerActivityLifecycleCallbacks(this);
            h0.observers.clear();
            started = 1;
        }
    }

    public final class Registry {
        private final List<Object> observers = new ArrayList<>();

        /** Adds an observer and brings it up to the current state. */
        public void a(Object observer) {
            attach();
            observers.add(observer);
            if (started > 0) {
                start(observer);
            }
        }

        void startAll() {
            for (Object observer : new ArrayList<>(observers)) {
                start(observer);
            }
        }
    }

    static void start(Object observer) {
        for (Method method : observer.getClass().getMethods()) {
            C_2 on = method.getAnnotation(C_2.class);
            if (on != null && on.value() == l_2.ON_START) {
                try {
                    method.invoke(observer);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            h0.startAll();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0) {
            started--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
