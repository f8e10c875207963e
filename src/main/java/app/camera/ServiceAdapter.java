/*
 * One class stands in for many single-method interfaces. The int kind fixed at construction
 * chooses the behavior inside apply, getDeviceInfo, createComponent and getStatusCode, and the
 * other interface methods ignore kind. Callers must pair each kind with the argument type its
 * branch casts to, since a mismatch surfaces as ClassCastException when the method runs. A kind
 * without its own case in a method falls through to that method's default branch.
 */
package app.camera;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.Base64;
import android.view.Surface;

import androidx.camera.view.PreviewView;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import app.components.ComponentCreator;
import app.components.Qualifier;
import app.components.RegistrarProcessor;
import app.deferred.DeferredHandler;
import app.deferred.DeferredValue;
import app.encoding.Encoder;
import app.events.SessionEvent;
import app.handlers.EventHandler;
import tasks.FailureListener;
import app.mapping.Mapper;
import app.priorities.PriorityMapping;
import app.providers.ValueProvider;
import app.reflect.ExecutorSource;
import app.reflect.Tasks;
import app.release.ReleaseAction;
import app.registry.ComponentLookup;
import app.scheduling.EventTransformer;
import app.scheduling.ScheduleCallback;
import app.serialization.EventSerializer;
import app.settings.SessionSettings;
import app.store.StoreFunction;
import app.tasks.PendingTask;
import app.tasks.ResultContinuation;
import app.tasks.ValueContinuation;
import app.transport.TransportTarget;
import app.useragent.AgentPublisher;
import app.useragent.VersionEntry;
import app.useragent.VersionRegistry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ServiceAdapter implements Mapper, SurfaceSupplier, RegistrarProcessor, FailureListener, ResultContinuation, ValueProvider, EventTransformer, ValueContinuation, ScheduleCallback, EventHandler, INativeTokenGeneratorListener, IInvocationCallbackInvoker, StoreFunction, ComponentCreator, DeferredHandler {
    /**
     * Fixed per instance and read by every kind-dependent method, so one instance gives exactly
     * one behavior in each of them.
     */
    public final int kind;

    public ServiceAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // Kind 0 returns null whatever list it receives.
                return null;
            case 7:
                SessionEvent event = (SessionEvent) obj;
                event.getClass();
                Encoder encoder = EventSerializer.ENCODER;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // Kind 7 encodes the session event with the shared encoder and returns the
                    // written bytes as an array.
                    encoder.encode(event, byteArrayOutputStream);
                } catch (IOException ignored) {
                    // Encoding errors leave whatever was written so far.
                }
                return byteArrayOutputStream.toByteArray();
            case 25:
                // Kind 25 returns one built target per transport context that has at least one
                // event. The join yields a row per event, so distinct keeps a context with several
                // events from appearing more than once.
                Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        ContextBuilder builder = TransportTarget.builder();
                        builder.setBackendName(cursor.getString(1));
                        // The stored integer is turned back into a priority value through
                        // PriorityMapping.
                        builder.priority = PriorityMapping.fromValue(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // Extras are stored as Base64 text. A null column stays null rather than
                        // becoming an empty array.
                        builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when building a target throws.
                    cursor.close();
                }
            default:
                // Any other kind treats the argument as a Cursor and reports whether it holds at
                // least one row. An empty cursor gives false.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
        }
    }

    @Override
    public final List collectComponents(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's own component list, for every kind.
        return componentRegistrar.getComponents();
    }

    public final String getDeviceInfo(Context context) {
        switch (this.kind) {
            case 19: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // Kinds 19 and 20 report the target and minimum SDK levels from the application
                // info, or an empty string when that info is null.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            }
            case 20: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
            }
            case 21:
                int sdkInt = Build.VERSION.SDK_INT;
                // Features are tested in order and the first match wins, so a device reporting
                // both television and watch gives "tv". Embedded is only checked on Android O and
                // newer, and no match gives an empty string.
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (sdkInt < Build.VERSION_CODES.O || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
            default:
                // Any other kind reads the installer package name, and a null name gives an empty
                // string.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    @Override
    public final void onEvent(DeferredValue value) {
    }

    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    public final void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    @Override
    public final Object get() {
        throw new IllegalStateException();
    }

    @Override
    public final Object createComponent(ComponentLookup lookup) {
        switch (this.kind) {
            case 2:
                return FirebaseInstallationsRegistrar.a(lookup);
            case 8:
                // Kind 8 collects every registered VersionEntry and pairs the set with the shared
                // registry.
                Set set = lookup.setOf(Qualifier.of(VersionEntry.class));
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    // The second null check inside the lock keeps two threads that both saw null
                    // from each creating a registry.
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new AgentPublisher(set, registry);
            case 12:
                return FirebaseSessionsRegistrar.f(lookup);
            case 13:
                return FirebaseSessionsRegistrar.e(lookup);
            case 14:
                return FirebaseSessionsRegistrar.d(lookup);
            case 15:
                return FirebaseSessionsRegistrar.c(lookup);
            case 16:
                return FirebaseSessionsRegistrar.a(lookup);
            case 17:
                return FirebaseSessionsRegistrar.b(lookup);
            default:
                return AbtRegistrar.a(lookup);
        }
    }

    @Override
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public final PendingTask transform(Object obj) {
        // The settings argument is not used, so the returned task does not depend on it.
        SessionSettings settings = (SessionSettings) obj;
        return Tasks.forResult(null);
    }

    @Override
    public final Object getStatusCode(PendingTask task) {
        switch (this.kind) {
            case 4:
                // Kind 4 yields 403 and every other kind yields -1, whatever the task holds.
                return 403;
            default:
                return -1;
        }
    }

    /**
     * The preview view is not kept. This constructor only fixes kind at 10.
     */
    public ServiceAdapter(PreviewView previewView) {
        this.kind = 10;
    }

    @Override
    public final void provideSurface(PendingSurface request) {
        // The texture is created with texture name 0 and then detached from the calling thread's
        // GL context, so it is not bound to that context when the surface is handed out.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The buffers match the requested resolution, so frames written to the surface have that
        // size.
        surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The surface goes to the request together with an executor and a release action that
        // holds both the surface and its texture.
        request.provide(surface, ExecutorSource.obtain(), new ReleaseAction(surface, 0, surfaceTexture));
    }
}
