/*
 * Combines many unrelated callbacks and helpers in one class, each acting on a single target
 * object that the chosen constructor sets and that each method casts to the type it needs. One
 * group manages a file cache under the app cache directory: cacheFileName turns a key and format
 * into a cleaned, length-bounded file name, getNetworkCacheDir makes sure the directory exists,
 * writeToCache streams data into a file with the temporary name, and findCachedFile looks up files
 * with the final names. Other methods delegate to menus, window insets, dialog fragments, activity
 * results, binder calls, flows, camera configuration and image planes. kind records which
 * constructor ran and picks the branch inside get and onActivityResult.
 */
package app.cache;

import app.activity.ActivityResult;
import app.activity.ActivityResultListener;

import app.ads.AdBuilder;
import adcore.AdConfig;
import adcore.AdLoadedListener;
import app.ads.AdRegistry;
import app.ads.AdResult;

import app.animatable.FrameSource;

import app.appcompat.AppDelegate;
import app.appcompat.PanelState;

import app.binder.BinderCall;
import app.binder.ParcelWriter;

import app.billing.QuirkSource;

import app.camera.ConfigTarget;
import app.camera.ContextHolder;
import app.camera.FileNameUtils;
import app.camera.ServiceAdapter;

import app.client.ServiceClient;

import app.compat.InsetsConsumer;
import app.compat.InsetsListener;
import app.compat.WindowInsetsCompat;

import app.config.CaptureMode;
import app.config.CaptureOptions;
import app.config.Config;
import app.config.ConfigProvider;
import app.config.ConfigUtils;
import app.config.DefaultUseCaseConfigFactory;
import app.config.MutableConfig;
import app.config.UseCaseConfigFactory;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineScope;

import app.data.DataSource;
import app.data.ListItemSource;
import app.data.SingleItemSource;

import app.di.Builder;
import app.di.BuilderImpl;
import app.di.Diagnostics;
import app.di.DiagnosticsKeys;
import app.di.Injectable;
import app.di.ProviderImpl;

import app.flow.Flow;
import app.flow.FlowCollector;
import app.flow.FlowData;

import app.fragment.AppDialogFragment;
import app.fragment.Fragment;
import app.fragment.FragmentManagerImpl;
import app.fragment.LaunchedFragment;

import app.future.FutureResult;

import app.image.Checks;

import app.inject.Lazy;

import app.jobs.JobInfo;

import app.json.JsonEntry;

import app.layout.LayoutParams;

import app.menu.MenuBuilder;
import app.menu.MenuPresenter;

import app.model.Frame;

import app.okhttp.ConnectionPool;
import app.okhttp.runner.NamedRunnable;
import app.okhttp.runner.TaskRunner;
import app.okhttp.util.OkHttpUtil;

import app.options.CameraOptions;

import app.provide.ContextModule;
import app.provide.ModuleProvider;
import app.provide.Provider;

import app.result.BinderProxy;
import app.result.ParcelableRequest;
import app.result.Request;
import app.result.ResultBase;
import app.result.ResultWrapper;

import app.session.SessionEvent;

import app.supply.ValueSupplier;

import app.tasks.ServiceTask;

import app.text.Strings;

import app.transport.Transport;
import app.transport.model.Encoding;
import app.transport.model.EventPayload;
import app.transport.model.Priority;
import app.transport.model.TransportFactory;

import concurrent.Function;
import app.futures.Completer;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.play_billing.o0_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Image;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.Window;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Nothing checks that a method matches the target, so calling the wrong one fails with
 * ClassCastException. Most constructors fix kind, for example 16 for the preferences role or 17
 * for the JSON list, and the general constructor accepts any kind.
 */
public final class LottieNetworkCache implements ConfigProvider, ValueSupplier, Function, Flow, FrameSource, Observer, ActivityResultListener, AdLoadedListener, ServiceTask, Provider, Injectable, MenuPresenter, InsetsListener {
    // Selects which of the merged roles this instance plays
    public int kind;
    /**
     * The single object every method works on; its runtime type must match the role being used,
     * since each method casts it without checking.
     */
    public Object target;

    /**
     * Sets only kind; target stays null until something assigns the public field.
     */
    public LottieNetworkCache(int kind, boolean marker) {
        this.kind = kind;
    }

    public static String cacheFileName(String key, CacheFormat cacheFormat, boolean temporary) {
        String extension = cacheFormat.extension;
        if (temporary) {
            extension = Strings.concat(".temp", extension);
        }
        String name = key.replaceAll("\\W+", "");
        int length = 242 - extension.length();
        if (name.length() > length) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(name.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // %02x on a Byte prints negative values in unsigned form, so each of the 16
                    // digest bytes yields exactly two hex digits.
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                name = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5 the name is cut to exactly the limit length instead.
                name = name.substring(0, length);
            }
        }
        return FileNameUtils.join("lottie_cache_", name, extension);
    }

    @Override
    public boolean onSubMenuSelected(MenuBuilder menuBuilder) {
        Window.Callback windowCallback;
        // Only the root menu itself is forwarded to the window callback; for a submenu the method
        // returns true without doing anything.
        if (menuBuilder != menuBuilder.getRootMenu()) {
            return true;
        }
        AppDelegate appDelegate = (AppDelegate) this.target;
        // The callback is skipped when the delegate has no menu, the window has no callback or
        // callbacks are blocked; the result is true on every path.
        if (!appDelegate.hasMenu || (windowCallback = appDelegate.window.getCallback()) == null || appDelegate.isCallbackBlocked) {
            return true;
        }
        windowCallback.onMenuOpened(108, menuBuilder);
        return true;
    }

    @Override
    public Config getConfig() {
        // target must be the MutableConfig stored by initPreviewConfig.
        return (MutableConfig) this.target;
    }

    @Override
    public UseCaseConfigFactory createUseCaseConfig() {
        MutableConfig mutableConfig = (MutableConfig) this.target;
        // A new factory object is created on every call.
        return new DefaultUseCaseConfigFactory(ConfigUtils.buildConfig(mutableConfig));
    }

    @Override
    public Object get() {
        // Kinds 15, 23 and 24 build a new object on every call; any other kind returns target
        // itself, so the same instance is handed out each time.
        switch (this.kind) {
            case 15:
                Context context = ((ModuleProvider) this.target).binding.context;
                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                return new ContextModule(context);
            case 23:
                return new BuilderImpl((Builder) ((Builder) this.target).deferToProvided);
            case 24:
                Diagnostics.log(DiagnosticsKeys.DEFAULT);
                return new ProviderImpl((Injectable) this.target);
            default:
                return this.target;
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Writes the interface token, the job-info wrapper, the value 1, the request and a null
        // binder, then sends the parcel with transaction code 2. A parcel is read back in the
        // order it was written, so reordering these writes would break decoding on the receiving
        // side.
        ServiceClient request = (Request) obj;
        JobInfo jobInfo = (JobInfo) obj2;
        ResultWrapper call = new ResultWrapper(jobInfo);
        BinderCall binderCall = (BinderProxy) request.getBinder();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(binderCall.descriptor);
        ParcelWriter.write(parcel, call);
        // The 1 before the parcelable follows the binder convention that marks a present, non-null
        // object.
        parcel.writeInt(1);
        ((ParcelableRequest) this.target).writeToParcel(parcel, 0);
        parcel.writeStrongBinder(null);
        binderCall.transact(parcel, 2);
    }

    @Override
    public Object collect(CoroutineScope coroutineScope, Continuation continuation) {
        // Wraps the caller's scope in a new collector and lets the target flow do the collecting;
        // the return value and any suspension come from that flow.
        FlowCollector flowCollector = new FlowCollector(coroutineScope, null);
        return ((Flow) this.target).collect(flowCollector, continuation);
    }

    @Override
    public DataSource buildDataSource() {
        // Only the first frame decides the source: if it is dynamic the whole list goes to a
        // SingleItemSource, otherwise to a ListItemSource. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        List list = (List) this.target;
        return ((Frame) list.get(0)).isDynamic() ? new SingleItemSource(1, list) : new ListItemSource(list);
    }

    @Override
    public void onChanged(Object obj) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        // A null owner is ignored, and nothing happens unless the fragment shows a dialog.
        if (lifecycleOwner != null) {
            AppDialogFragment appDialogFragment = (AppDialogFragment) this.target;
            if (appDialogFragment.showsDialog) {
                View view = appDialogFragment.getView();
                // The fragment's view becomes the dialog's content, so it must not already have a
                // parent; otherwise this throws IllegalStateException.
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                // With no dialog yet, the view is left unattached.
                if (appDialogFragment.dialog != null) {
                    if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + appDialogFragment.dialog);
                    }
                    appDialogFragment.dialog.setContentView(view);
                }
            }
        }
    }

    @Override
    public List getItems() {
        return (List) this.target;
    }

    @Override
    public boolean isSingleItem() {
        List list = (List) this.target;
        // Size is checked first, so an empty list yields false, and a list of two frames is not
        // single even when the first is dynamic.
        return list.size() == 1 && ((Frame) list.get(0)).isDynamic();
    }

    @Override
    public FlowData getData() {
        return ((Flow) this.target).getData();
    }

    /**
     * These image-plane accessors, like getPixelStride and getRowStride, delegate directly; target
     * must be an Image.Plane.
     */
    public ByteBuffer getBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    @Override
    public void closePanel(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        // The panel search compares against the root menu, so a submenu is replaced by its root
        // before the search.
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        int i = 0;
        boolean isSubMenu = rootMenu != menuBuilder;
        if (isSubMenu) {
            menuBuilder = rootMenu;
        }
        AppDelegate appDelegate = (AppDelegate) this.target;
        PanelState[] panelStateArr = appDelegate.panels;
        // A null panel array counts as empty, so no panel matches and nothing is dismissed.
        int length = panelStateArr != null ? panelStateArr.length : 0;
        PanelState panelState;
        // Linear scan for the first non-null panel whose menu is the root menu; panelState ends
        // null when none matches.
        while (true) {
            if (i >= length) {
                panelState = null;
                break;
            }
            panelState = panelStateArr[i];
            if (panelState != null && panelState.menu == menuBuilder) {
                break;
            }
            i++;
        }
        if (panelState != null) {
            // Closing a submenu reopens the panel with the root menu and then dismisses it with
            // true; closing the root passes allMenusAreClosing through.
            if (isSubMenu) {
                appDelegate.reopenPanel(panelState.featureId, panelState, rootMenu);
                appDelegate.dismissPanel(panelState, true);
            } else {
                appDelegate.dismissPanel(panelState, allMenusAreClosing);
            }
        }
    }

    public File findCachedFile(String key) {
        // Checks the three formats in the order JSON, ZIP, GZIP using final names and returns the
        // first file present, or null when none exists. A file still carrying the temporary name
        // is not found here. Each lookup calls getNetworkCacheDir, which creates the directory if
        // needed.
        File jsonFile = new File(getNetworkCacheDir(), cacheFileName(key, CacheFormat.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }
        File zipFile = new File(getNetworkCacheDir(), cacheFileName(key, CacheFormat.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(getNetworkCacheDir(), cacheFileName(key, CacheFormat.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }
        return null;
    }

    public int getPixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Work happens only when the insets differ from the last ones seen; equal insets are
        // returned without a layout request.
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets;
            // The status bar background is drawn only for a positive top inset; a top inset of 0
            // on a layout with no background drawable makes the view skip drawing.
            boolean drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.mDrawStatusBarBackground = drawStatusBarBackground;
            coordinatorLayout.setWillNotDraw(!drawStatusBarBackground && coordinatorLayout.getBackground() == null);
            InsetsConsumer impl = insets.impl;
            // Children are walked only while the insets are still unconsumed.
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    // Behaviors pass the insets on unchanged; stop once they are consumed
                    if (child.getFitsSystemWindows() && ((LayoutParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // A layout pass is requested after every change so children are laid out against the
            // new insets.
            coordinatorLayout.requestLayout();
        }
        // The same insets object is returned in every case.
        return insets;
    }

    public int getRowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    public void logEvent(SessionEvent sessionEvent) {
        // The factory is resolved from the lazy holder on each call, then a JSON-encoded transport
        // sends the event at default priority.
        TransportFactory transportFactory = (TransportFactory) ((Lazy) this.target).get();
        ((Transport) transportFactory).newTransport("FIREBASE_APPQUALITY_SESSION", new Encoding("json"), new ContextHolder(this, 15)).send(new EventPayload(sessionEvent, Priority.DEFAULT, null), new ServiceAdapter(11));
    }

    @Override
    public Object apply(Completer result) {
        // A FutureResult accepts one completer; a second call fails this check before anything is
        // overwritten. The returned string is only a label built from the target's toString.
        Checks.require("The result can only set once!", ((FutureResult) this.target).completer == null);
        ((FutureResult) this.target).completer = result;
        return "FutureChain[" + this.target + "]";
    }

    @Override
    public void onAdLoaded() {
        AdBuilder adBuilder = (AdBuilder) this.target;
        ((ConcurrentHashMap) ((AdRegistry) adBuilder.registry).ads).put(((AdConfig) adBuilder.config).id, (AdResult) adBuilder.ad);
    }

    public File getNetworkCacheDir() {
        // Resolves the directory under the context's cache directory on every call. A plain file
        // with that name is deleted first so the directory can be created, and missing directories
        // are then made.
        ContextHolder contextHolder = (ContextHolder) this.target;
        File file = new File(((Context) contextHolder.value).getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public File writeToCache(String key, InputStream inputStream, CacheFormat cacheFormat) throws IOException {
        // Data always goes to the temporary name for the format, and the returned File points at
        // that temporary name.
        String fileName = cacheFileName(key, cacheFormat, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1, writing only the count
                // actually read; a 2500-byte stream is written as 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];
                while (true) {
                    int count = inputStream.read(buffer);
                    if (count == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, count);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 12: {
                ActivityResult activityResult = (ActivityResult) obj;
                FragmentManagerImpl fragmentManagerImpl = (FragmentManagerImpl) this.target;
                // Results are matched to launches first-in first-out: the oldest pending launch is
                // taken, and an empty queue only logs a warning.
                LaunchedFragment launchedFragment = (LaunchedFragment) fragmentManagerImpl.launchedFragments.pollFirst();
                if (launchedFragment == null) {
                    Log.w("FragmentManager", "No IntentSenders were started for " + this);
                } else {
                    ld fragmentStore = fragmentManagerImpl.fragmentStore;
                    String who = launchedFragment.who;
                    Fragment fragment = fragmentStore.i(who);
                    // A missing fragment drops the result with a warning; otherwise the stored
                    // request code is paired with the activity's result code and data.
                    if (fragment == null) {
                        Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
                    } else {
                        fragment.onActivityResult(launchedFragment.requestCode, activityResult.resultCode, activityResult.data);
                    }
                }
                return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
                Intent data = activityResult.data;
                int responseCode = o0_2.c(data, "ProxyBillingActivityV2").a;
                ResultReceiver resultReceiver = activity.y0;
                // A receiver held by the activity gets the response code and the intent's extras,
                // or null extras when there is no result intent.
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, data == null ? null : data.getExtras());
                }
                int resultCode = activityResult.resultCode;
                // A warning is logged unless the result code is -1 and the response code is 0; the
                // activity finishes either way.
                if (resultCode != -1 || responseCode != 0) {
                    o0_2.f("ProxyBillingActivityV2",
                            "External offer dialog finished with resultCode: " + resultCode
                            + " and billing's responseCode: " + responseCode);
                }
                activity.finish();
                return;
            }
        }
    }

    public LottieNetworkCache(ResultBase resultBase, ParcelableRequest parcelableRequest) {
        // Keeps only the request as target, with kind 14; accept later writes it into the binder
        // parcel.
        this.kind = 14;
        this.target = parcelableRequest;
    }

    public LottieNetworkCache(Object target, int kind) {
        // General constructor taking any target and any kind; kinds 15, 23 and 24 change what get
        // builds.
        this.kind = kind;
        this.target = target;
    }

    public LottieNetworkCache(JSONArray jsonArray) {
        // Wraps each object element in a JsonEntry and skips the others, since optJSONObject
        // returns null for them; [{...}, 3, {...}] yields two entries and a null array an empty
        // list.
        this.kind = 17;
        ArrayList arrayList = new ArrayList();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    arrayList.add(new JsonEntry(jsonObject));
                }
            }
        }
        this.target = arrayList;
    }

    public LottieNetworkCache(QuirkSource quirkSource) {
        this.kind = 9;
        // kind 9, with the quirk looked up by its class as target.
        this.target = (IncorrectJpegMetadataQuirk) quirkSource.getQuirk(IncorrectJpegMetadataQuirk.class);
    }

    public LottieNetworkCache(Context context) {
        this.kind = 16;
        // kind 16; target is the private shared preferences holding the stored state.
        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // The marker lives in the no-backup directory, which Android leaves out of backups, so an
        // existing marker means nothing more needs doing.
        if (file.exists()) {
            return;
        }
        try {
            // Only when this call creates the marker are the preferences checked: empty ones need
            // nothing, while non-empty ones without a marker are treated as restored from a backup
            // and cleared.
            if (file.createNewFile()) {
                boolean isEmpty;
                synchronized (this) {
                    isEmpty = ((SharedPreferences) this.target).getAll().isEmpty();
                }
                if (isEmpty) {
                    return;
                }
                Log.i("FirebaseMessaging", "App restored, clearing state");
                // commit writes synchronously, so the cleared state is stored before the
                // constructor returns; reads and writes both hold this instance's lock.
                synchronized (this) {
                    ((SharedPreferences) this.target).edit().clear().commit();
                }
            }
        } catch (IOException e) {
            // A failure to create the marker is only logged at debug level; the preferences are
            // kept and a later construction tries again, since the marker is still missing.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    public LottieNetworkCache(int kind) {
        this.kind = kind;
        // kind 4 builds a connection pool, kind 6 an empty HashSet and kind 20 an access-ordered
        // LinkedHashMap; any other kind becomes a preview config, with kind replaced by 2.
        switch (kind) {
            case 4:
                TimeUnit timeUnitMinutes = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(timeUnitMinutes, "timeUnit");
                TaskRunner taskRunner = TaskRunner.GLOBAL;
                Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
                ConnectionPool connectionPool = new ConnectionPool();
                // Keeps at most 5 idle connections, each for up to 5 minutes, which is
                // 300,000,000,000 nanoseconds.
                connectionPool.maxIdleConnections = 5;
                connectionPool.keepAliveDurationNs = timeUnitMinutes.toNanos(5L);
                connectionPool.backend = taskRunner.now();
                connectionPool.cleanupTask = new NamedRunnable(connectionPool, Intrinsics.stringPlus(OkHttpUtil.OKHTTP_NAME, " ConnectionPool"));
                connectionPool.connections = new ConcurrentLinkedQueue<>();
                this.target = connectionPool;
                break;
            case 6:
                this.target = new HashSet();
                break;
            case 20:
                // The true flag orders iteration by access, so each get moves an entry to the end
                // and the least recently used entry comes first.
                this.target = new LinkedHashMap(0, 0.75f, true);
                break;
            default:
                initPreviewConfig(MutableConfig.create());
                break;
        }
    }

    public LottieNetworkCache(MutableConfig mutableConfig) {
        // kind is set to 2 inside initPreviewConfig.
        initPreviewConfig(mutableConfig);
    }

    // Shared by the config constructor and the default case of the int constructor
    private void initPreviewConfig(MutableConfig mutableConfig) {
        // Overwrites any kind set earlier, so the default case of the int constructor also ends
        // with kind 2.
        this.kind = 2;
        this.target = mutableConfig;
        Class cls = null;
        try {
            // A missing option surfaces as IllegalArgumentException, which is treated as unset
            // here and in the lookups below.
            cls = (Class) mutableConfig.retrieveOption(CameraOptions.TARGET_CLASS);
        } catch (IllegalArgumentException unused) {
        }
        // An absent target class or ConfigTarget is accepted; any other class reaches the throw at
        // the end.
        if (cls == null || cls.equals(ConfigTarget.class)) {
            ((MutableConfig) this.target).insertOption(UseCaseConfigFactory.OPTION_MODE, CaptureMode.PREVIEW);
            ((MutableConfig) this.target).insertOption(CameraOptions.TARGET_CLASS, ConfigTarget.class);
            Object targetName = null;
            try {
                targetName = ((MutableConfig) this.target).retrieveOption(CameraOptions.TARGET_NAME);
            } catch (IllegalArgumentException unused2) {
            }
            // A name is generated only when none is set: the canonical class name, a hyphen and a
            // random UUID, so configs built without names get distinct names.
            if (targetName == null) {
                ((MutableConfig) this.target).insertOption(CameraOptions.TARGET_NAME, ConfigTarget.class.getCanonicalName() + "-" + UUID.randomUUID());
            }
            // -1 marks the format as unset; a missing option and an explicit -1 are both replaced
            // with 2, and any other value is kept.
            Object formatType = -1;
            try {
                formatType = mutableConfig.retrieveOption(CaptureOptions.FORMAT_TYPE);
            } catch (IllegalArgumentException unused3) {
            }
            if (((Integer) formatType).intValue() == -1) {
                mutableConfig.insertOption(CaptureOptions.FORMAT_TYPE, 2);
                return;
            }
            return;
        }
        // The message includes this instance and the rejected class.
        throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
    }
}
