package lv.zentabex.app;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.android.volley.Request;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.URL;
import lv.zentabex.api.ZentabexAuthError;
import lv.zentabex.api.ZentabexKickedError;
import lv.zentabex.api.ZentabexRequest;
import lv.zentabex.api.ads.GetBalticAdxSegments;
import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.api.say.GetProfiles;
import lv.zentabex.api.users.GetUserGroups;
import lv.zentabex.api.users.struct.Group;
import lv.zentabex.app.data.local.database.AppDatabase;
import lv.zentabex.app.data.local.database.dao.ContentDao;
import lv.zentabex.app.data.local.database.dao.ContentMediaDao;
import lv.zentabex.app.data.local.database.dao.MessageDao;
import lv.zentabex.app.data.local.database.dao.MessageMediaDao;
import lv.zentabex.app.data.remote.api.BiteRequest;
import lv.zentabex.app.data.remote.api.SimpleRequest;
import lv.zentabex.app.data.remote.api.URLHelper;
import lv.zentabex.app.di.ApplicationComponent;
import lv.zentabex.app.di.ApplicationModule;
import lv.zentabex.app.di.DaggerApplicationComponent;
import lv.zentabex.app.utils.ConnectivityBroadcastReceiver;
import lv.zentabex.app.utils.Storage;
import timber.log.Timber;

/**
 * The application: holds the object graph, the signed-in user's session values and the one way
 * API methods reach the server (call).
 */
public class App extends Application implements Configuration.Provider {

    /**
     * Sent with every batch as Zentabex-Android-Version; the same build number as BaseActivity's
     * version check.
     */
    public static final int VERSION_CODE = 51364;

    /**
     * The scheme of the app's own links (the manifest's app links use it too).
     */
    public static final String APP_SCHEME = "lv.zentabex.app";

    public static final int RATE_MAX_SUPER_VOTES = 5;

    /**
     * The API key of the signed-in user, null when nobody is signed in.
     */
    public static String API_KEY = null;

    /**
     * The locale of the chosen app language; dates are formatted with it.
     */
    public static Locale LOCALE = Locale.getDefault();

    /**
     * The time zone the server last accepted for this user.
     */
    public static String TIMEZONE_ID = TimeZone.getDefault().getID();

    /**
     * The signed-in user's groups, as users.GetUserGroups last returned them.
     */
    public static final List<Group> USER_GROUPS = Collections.synchronizedList(new ArrayList<>());

    /**
     * Video autoplay: 0 never, 1 on Wi-Fi, 2 always (Storage's video flag).
     */
    public static int VIDEO_PLAYBACK = 1;

    public static int RATE_SUPERVOTES_LEFT = RATE_MAX_SUPER_VOTES;

    public static App instance;

    public ApplicationComponent component;

    @Inject
    AppViewModel viewModel;

    private final BehaviorSubject<Boolean> connected = BehaviorSubject.create();
    private final BehaviorSubject<ForegroundState> foreground = BehaviorSubject.create();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static App getInstance() {
        return instance;
    }

    public static ApplicationComponent component() {
        return instance.component;
    }

    /**
     * Emits the current connectivity at once and every change after it.
     */
    public static Observable<Boolean> isConnected() {
        return instance.connected.distinctUntilChanged();
    }

    /**
     * Emits whether any activity of the app is started, at once and on every change.
     */
    public static Observable<ForegroundState> foregroundState() {
        return instance.foreground.distinctUntilChanged();
    }

    /**
     * Leaves the app: every activity of the task finishes through the home screen and the
     * process ends.
     */
    public static void exit() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        instance.startActivity(home);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void onMoreMenuClosed() {
        instance.viewModel.reloadMoreMenuAd();
    }

    public static void onMailAdViewed(Mail mail) {
        if (mail.advertStats != null && !mail.advertStats.isEmpty()) {
            instance.viewModel.trackMailAdView(mail.advertStats);
        }
    }

    public static void onAdClosed(int adId) {
        instance.viewModel.onAdClosed(adId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        if (Timber.forest().isEmpty()) Timber.plant(new Timber.DebugTree());

        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        component.inject(this);

        API_KEY = Storage.getApiKey(this);
        VIDEO_PLAYBACK = Storage.getVideoFlag(this);
        LOCALE = new Locale(Storage.getLanguage(this));
        BiteRequest.BITE_DONT_ASK = Storage.getBiteDontAsk(this);

        FirebaseApp.initializeApp(this);
        RemoteConfig.init();
        BigImageViewer.initialize(GlideImageLoader.with(this));

        connected.onNext(readConnected(this));
        ContextCompat.registerReceiver(this, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                connected.onNext(readConnected(context));
            }
        }, ConnectivityBroadcastReceiver.intentFilter(), ContextCompat.RECEIVER_NOT_EXPORTED);

        foreground.onNext(ForegroundState.BACKGROUND);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                foreground.onNext(ForegroundState.FOREGROUND);
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                foreground.onNext(ForegroundState.BACKGROUND);
            }
        });
    }

    private static boolean readConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * WorkManager (the upload workers) starts from this when the startup provider hasn't run it.
     * The app's own process is the package's (its default), so WorkManager runs work here.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }

    public ApplicationComponent getComponent() {
        return component;
    }

    public AppDatabase getAppDatabase() {
        return component.getDatabase();
    }

    public ContentDao getContentDao() {
        return component.getContentDao();
    }

    public ContentMediaDao getContentMediaDao() {
        return component.getContentMediaDao();
    }

    public MessageDao getMessageDao() {
        return component.getMessageDao();
    }

    public MessageMediaDao getMessageMediaDao() {
        return component.getMessageMediaDao();
    }

    /**
     * The signed-in user's id, 0 when nobody is signed in.
     */
    public int getUserId_() {
        return Storage.getUserId(this);
    }

    /**
     * A debuggable build is a developer's build: it may choose the API URL and resend messages.
     */
    public boolean isCurrentUserDeveloper() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Queues the request and returns it, so the caller can keep it to cancel.
     */
    public <T> Request<T> addToRequestQueue(Request<T> request) {
        return component.getRequestQueue().add(request);
    }

    public <T> ZentabexRequest call(ApiMethod<T> method) {
        return call(Collections.singletonList(method));
    }

    public ZentabexRequest call(ApiMethod<?>... methods) {
        return call(Arrays.asList(methods));
    }

    /**
     * Sends the methods in one batch to the chosen server with the stored API key. Each method's
     * own listeners get its result or error; an auth or kicked reply signs the user out and shows
     * sign-in again.
     */
    public ZentabexRequest call(List<? extends ApiMethod<?>> methods) {
        ZentabexRequest request = new ZentabexRequest(VERSION_CODE, Storage.getLanguage(this), new ArrayList<ApiMethod<?>>(methods));
        request.setUrl(URL.get(URLHelper.getServer(this), "ANDROID", API_KEY));
        request.addOnErrorListener(error -> {
            if (error instanceof ZentabexAuthError || error instanceof ZentabexKickedError) {
                mainHandler.post(() -> BaseActivity.logout(getApplicationContext(), true));
            }
        });
        addToRequestQueue(request);
        return request;
    }

    public void sendDeviceInfo() {
        viewModel.sendDeviceInfo();
    }

    /**
     * Fetches the profiles the user may post as and keeps them in Storage.
     */
    public void getUserProfiles() {
        GetProfiles request = new GetProfiles();
        request.setOnSuccessListener(re -> Storage.setSayProfiles(this, re.users));
        call(request);
    }

    /**
     * Fetches the user's groups into USER_GROUPS.
     */
    public void getUserGroups() {
        GetUserGroups request = new GetUserGroups();
        request.setOnSuccessListener(re -> {
            synchronized (USER_GROUPS) {
                USER_GROUPS.clear();
                USER_GROUPS.addAll(re.groups);
            }
        });
        call(request);
    }

    /**
     * Asks which ad segment addresses apply to this user and requests each of them.
     */
    public void requestAdxSegments() {
        GetBalticAdxSegments request = new GetBalticAdxSegments();
        request.setOnSuccessListener(re -> {
            for (String url : re.urls) {
                if (url != null && !url.isEmpty()) addToRequestQueue(new SimpleRequest(url));
            }
        });
        call(request);
    }

    public void invalidateBadgeCounts() {
        component.getUserRepository().invalidateBadgeCounts();
    }

    /**
     * Drops what this process keeps about the signed-in user; BaseActivity.logout wipes the rest.
     */
    public void onLogout() {
        component.getUserRepository().invalidateBadgeCounts();
        component.getUserRepository().invalidateInvisibilityServiceStatus();
        component.getUserRepository().invalidatePrivacyPolicyStatus();
        component.getUserRepository().invalidateCurrentUser();
        component.getPaymentRepository().invalidateCaches();
        RATE_SUPERVOTES_LEFT = RATE_MAX_SUPER_VOTES;
    }

    /**
     * Whether an activity of the app is started.
     */
    public abstract static class ForegroundState {
        public static final Foreground FOREGROUND = new Foreground();
        public static final Background BACKGROUND = new Background();

        private ForegroundState() {
        }

        public static final class Foreground extends ForegroundState {
            private Foreground() {
            }
        }

        public static final class Background extends ForegroundState {
            private Background() {
            }
        }
    }
}
