package lv.zentabex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.impl.WorkManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import server.Server;

/**
 * The start (README): the stand-in server, then MainActivity under Robolectric with the app's own
 * App, following a step file (tap, type, back, shot, pick: answer a file picker with a file, select:
 * a text in an input, at: the device's location, hold: a held press, menu: a shown menu item, as:
 * another user's call, its answer printed) and
 * printing the screen's texts (and a toast's) after each step; a second argument names another data
 * file for the server. It stands in for the device's microphone and decoder (Microphone, Decoder). Not a test: surefire's name patterns don't match it; main runs it through JUnit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {Start.Microphone.class, Start.Decoder.class})
public class Start {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** The last request for a screen outside the app (a file picker). */
    private ShadowActivity.IntentForResult outside;
    /** The request that started each screen started for a result. */
    private final Map<Activity, ShadowActivity.IntentForResult> askedFor = new HashMap<>();

    public static void main(String[] args) {
        System.setProperty("start.steps", args[0]);
        if (args.length > 1) System.setProperty("start.data", args[1]);
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Server server = Server.start(Path.of(System.getProperty("start.data", "stubs/server/data.json")), 0, 0);
        System.setProperty("zentabex.port", String.valueOf(server.port()));
        try {
            open(MainActivity.class);
            for (String line : Files.readAllLines(Path.of(System.getProperty("start.steps")))) {
                if (line.isBlank()) continue;
                System.out.println("> " + line);
                int toasts = ShadowToast.shownToastCount();
                step(line);
                if (ShadowToast.shownToastCount() > toasts) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
                texts(root());
            }
        } finally {
            server.stop();
        }
    }

    /** Starts a screen as the launcher would and waits for it to settle (tests start here too). */
    public Activity open(Class<? extends Activity> type) throws Exception {
        // As on a device, the app's process is its default process (WorkManager runs work only there).
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = android.app.Application.getProcessName();
        // WorkManager keeps its instance in a static: one made for an earlier test's app is dropped.
        WorkManagerImpl work = WorkManagerImpl.getInstance();
        if (work != null && work.getApplicationContext() != RuntimeEnvironment.getApplication()) {
            java.lang.reflect.Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            WorkManagerImpl.setDelegate(null);
        }
        // So does LocalBroadcastManager, with the receivers of an earlier test's screens still in it.
        java.lang.reflect.Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        java.lang.reflect.Field context = LocalBroadcastManager.class.getDeclaredField("mAppContext");
        broadcasts.setAccessible(true);
        context.setAccessible(true);
        if (broadcasts.get(null) != null && context.get(broadcasts.get(null)) != RuntimeEnvironment.getApplication()) {
            broadcasts.set(null, null);
        }
        // The device is online: the active network is validated (WorkManager's network constraint).
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // The picture types a device knows (the step files' pictures).
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        // Its decoder plays a sound for as long as the sound's bytes last (Microphone).
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("opus", "audio/ogg");
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(length(Uri.parse(ReflectionHelpers.getField(sound, "dataSource"))), 0));
        // Native graphics fills its cache of JNI classes (JniConstants) on first use, with a JNIEnv kept in
        // one global that a second thread overwrites: two background decodes at once could abort the JVM
        // ("Class not found: java/nio/FloatBuffer"). A pixel copy to a buffer fills it here, on the main thread.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        screens.push(launch(Robolectric.buildActivity(type)));
        settle();
        return top();
    }

    /** Starts a screen from an intent, as startActivity would, and waits for it to settle. */
    public Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!screens.isEmpty()) screens.peek().pause();
        screens.push(launch(Robolectric.buildActivity(type, parcelled(intent))));
        settle();
        return top();
    }

    /** One line of a step file, then waits for the app to settle. */
    public void step(String line) throws Exception {
        String[] step = line.trim().split(" ", 3);
        View root = root();
        switch (step[0]) {
            case "tap": tap(root, line.substring(4).trim()); break;
            case "hold": hold(inner(find(root, line.substring(5).trim(), line.substring(5).trim()), false)); break;
            case "type": ((EditText) inner(input(root, step[1]), true)).setText(step.length > 2 ? step[2] : ""); break;
            case "back": top().onBackPressed(); break;
            case "shot": shot(root, line.substring(5).trim()); break;
            case "pick": pick(line.substring(5).trim()); break;
            case "select": { EditText e = (EditText) inner(find(root, step[1], null), true); int at = e.getText().toString().indexOf(step[2]); e.requestFocus(); e.setSelection(at, at + step[2].length()); break; }
            case "menu": menu(root, step[1]); break;
            case "as": { String[] a = line.trim().split(" ", 5); System.out.println("  " + as(a[1], a[2], a[3], a[4])); break; }
            case "at": at(Double.parseDouble(step[1]), Double.parseDouble(step[2])); break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
        settle();
    }

    /**
     * The view of the id name; "answer_input:2": the second shown view of that id (rows that
     * share an id, a survey's answers).
     */
    private View input(View root, String name) throws Exception {
        if (!name.contains(":")) return find(root, name, null);
        int id = root.getResources().getIdentifier(name.split(":")[0], "id", root.getContext().getPackageName());
        int[] left = {Integer.parseInt(name.split(":")[1])};
        View view = shown(root, v -> v.getId() == id && --left[0] == 0);
        if (view == null) throw new IllegalArgumentException("no view: " + name);
        return view;
    }

    /** The device's microphone: a recording's file holds its sound, one byte a millisecond recorded. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        private long started;

        @Implementation
        protected void setOutputFile(File file) {
            setOutputFile(file.getPath());
        }

        @Implementation
        protected void start() {
            super.start();
            started = android.os.SystemClock.uptimeMillis();
        }

        @Implementation
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[(int) (android.os.SystemClock.uptimeMillis() - started)]);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /** The device's decoder reads a sound's duration from its bytes, one a millisecond (Microphone). */
    @Implements(MediaMetadataRetriever.class)
    public static class Decoder extends ShadowMediaMetadataRetriever {
        @Implementation
        protected void setDataSource(android.content.Context context, Uri uri) {
            addMetadata(DataSource.toDataSource(context, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(length(uri)));
            super.setDataSource(context, uri);
        }
    }

    /** How many bytes a file or a served file holds. */
    private static int length(Uri uri) {
        try (java.io.InputStream in = String.valueOf(uri.getScheme()).startsWith("http") ? new java.net.URL(uri.toString()).openStream() : new java.io.FileInputStream(uri.getPath())) {
            return in.readAllBytes().length;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A menu item a shown menu (a toolbar's, its overflow too) shows, pressed as a finger would. */
    private void menu(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View bar = shown(root, v -> v instanceof androidx.appcompat.widget.ActionMenuView
                && ((androidx.appcompat.widget.ActionMenuView) v).getMenu().findItem(id) != null
                && ((androidx.appcompat.widget.ActionMenuView) v).getMenu().findItem(id).isVisible());
        if (bar == null) throw new IllegalArgumentException("no shown menu item: " + idName);
        ((androidx.appcompat.widget.ActionMenuView) bar).getMenu().performIdentifierAction(id, 0);
    }

    /** The device is at this place: its location services report the fix (ShadowLocationServices). */
    private void at(double lat, double lng) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
    }

    /**
     * A view by id name or text, or a word of a longer text (a #tag) where it shows; else a link
     * with that text on the page the shown WebView loaded.
     */
    private void tap(View root, String name) throws Exception {
        View view;
        try {
            view = find(root, name, name);
        } catch (IllegalArgumentException e) {
            if (link(root, name)) return;
            throw e;
        }
        if (view instanceof TextView && !name.contentEquals(((TextView) view).getText()) && word((TextView) view, name) >= 0) {
            // The finger touches the word's middle, where the text's layout shows it.
            android.text.Layout layout = ((TextView) view).getLayout();
            int middle = word((TextView) view, name) + name.length() / 2, line = layout.getLineForOffset(middle);
            touch(view, ((TextView) view).getTotalPaddingLeft() - view.getScrollX() + layout.getPrimaryHorizontal(middle),
                    ((TextView) view).getTotalPaddingTop() - view.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f, 0);
            return;
        }
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        tap(id != 0 && view.getId() == id ? inner(view, false) : view);
    }

    /** Where in the view's text a clickable span covers just this word; -1: nowhere. */
    private static int word(TextView view, String word) {
        if (!(view.getText() instanceof android.text.Spanned)) return -1;
        android.text.Spanned text = (android.text.Spanned) view.getText();
        for (android.text.style.ClickableSpan span : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
            String covered = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            if (covered.trim().equals(word)) return text.getSpanStart(span) + covered.indexOf(word);
        }
        return -1;
    }

    /** The shown text view with a clickable span on just this word (a #tag in a post, a name in a sentence). */
    private View spanned(View view, String word) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && sized(view) && word((TextView) view, word) >= 0) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = spanned(((ViewGroup) view).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A finger put down on the view at (x, y) of it and lifted after held ms: the view's own touch
     * handling runs. False: the view took no touch.
     */
    private static boolean touch(View view, float x, float y, long held) {
        long down = android.os.SystemClock.uptimeMillis();
        if (!view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0))) return false;
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(held));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        return true;
    }

    /**
     * A finger dragged up half the view's height (across: left half its width), resting before it
     * lifts (no fling): the view's own touch handling scrolls it, and a list loads its next page as
     * it does for a user.
     */
    private static void drag(View view, boolean across) {
        float w = view.getWidth(), h = view.getHeight(), x = across ? w * 3 / 4 : w / 2, y = across ? h / 2 : h * 3 / 4;
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE,
                    across ? x - w / 2 * i / 10 : x, across ? y : y - h / 2 * i / 10, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // The resting finger reports its place before it lifts: the lift has no speed (the velocity tracker reads moves only).
        for (int action : new int[] {android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP})
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, across ? w / 4 : x, across ? y : h / 4, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger held on the view's middle past the long-press time: its long-press action runs. */
    private static void hold(View view) {
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f,
                android.view.ViewConfiguration.getLongPressTimeout() + android.view.ViewConfiguration.getTapTimeout());
    }

    /** The page's WebViewClient is asked to open the link, as a finger on it would. */
    private boolean link(View view, String text) throws Exception {
        if (!view.isShown()) return false;
        String url = view instanceof android.webkit.WebView ? shadowOf((android.webkit.WebView) view).getLastLoadedUrl() : null;
        if (url != null && url.startsWith("http")) {
            android.webkit.WebView web = (android.webkit.WebView) view;
            String page = new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8");
            java.util.regex.Matcher a = java.util.regex.Pattern.compile("<a href=\"([^\"]*)\">([^<]*)</a>").matcher(page);
            while (a.find()) {
                if (!a.group(2).equals(text)) continue;
                String href = java.net.URI.create(url).resolve(a.group(1).replace("&amp;", "&")).toString();
                if (!web.getWebViewClient().shouldOverrideUrlLoading(web, href)) web.loadUrl(href);
                return true;
            }
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (link(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * A click; a list's row without a click listener of its own is chosen through its list, as a
     * finger on it would; a view that takes no clicks is touched, a touch it doesn't take reaches
     * what lies under it in its parent, else clicks its nearest clickable parent.
     */
    private void tap(View view) {
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView && !row.hasOnClickListeners()) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        if (!view.isClickable() && !view.hasOnClickListeners() && touch(view, view.getWidth() / 2f, view.getHeight() / 2f, 0)) return;
        // A touch the view doesn't take falls, through its parent, to what lies under it (a word on a button).
        View parent = view.getParent() instanceof ViewGroup ? (View) view.getParent() : null;
        if (!view.isClickable() && !view.hasOnClickListeners() && parent != null && !parent.isClickable() && touch(parent,
                view.getLeft() - parent.getScrollX() + view.getWidth() / 2f, view.getTop() - parent.getScrollY() + view.getHeight() / 2f, 0)) return;
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // A finger on a disabled view clicks nothing.
        if ((view.isClickable() || view.hasOnClickListeners()) && view.isEnabled()) view.performClick();
    }

    private Object answered;

    /** The user allows what the screen asks for in the system's permission dialog. */
    private void allowPermissions() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request == null || request == answered || request.requestedPermissions.length == 0) return;
        answered = request;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // The system's dialog paused the screen; it resumes when the dialog goes.
        screens.peek().pause().resume();
    }

    /** As Android does, a screen that finishes in onCreate is not started or resumed. */
    private ActivityController<? extends Activity> launch(ActivityController<? extends Activity> screen) {
        screen.create();
        if (!screen.get().isFinishing()) screen.start().postCreate(null).resume().visible();
        return screen;
    }

    /** The shown dialog's window, else the top screen's. */
    private View root() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    public Activity top() {
        return screens.peek().get();
    }

    /** Closes every screen, as a finished test leaves the app: work that answers later finds no window to lay out. */
    public void close() {
        while (!screens.isEmpty()) screens.pop().close();
    }

    /** Runs the main looper until the app's background work has answered, and follows new screens. */
    public void settle() throws Exception {
        // Short animations (a FAB shown or hidden) end as they would on a device.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // A request still unanswered keeps the app busy (up to a minute, a request's timeout).
        for (int quiet = 0, round = 0; quiet < 15 && round < 1200; round++) {
            boolean waiting = inFlight();
            if (round >= 120 && !waiting) break;
            Thread.sleep(50);
            // The looper's clock moves with the wait, so work posted for a moment later (a
            // section's delayed first load) runs too.
            boolean busy = waiting || !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // Robolectric draws no frames, and the picture viewer starts decoding its picture only
            // as it is drawn: a viewer that changed draws, as on a device's next frame.
            drawPictures(top().getWindow().getDecorView());
            computeScrolls(top().getWindow().getDecorView());
            ShadowActivity.IntentForResult started = shadowOf(top()).getNextStartedActivityForResult();
            Intent next = started == null ? null : started.intent;
            if (next != null && next.getComponent() == null) outside = started;
            allowPermissions();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The screen below is paused, as Android does: what it does while shown stops until it is back.
                screens.peek().pause();
                screens.push(launch(Robolectric.buildActivity(type, parcelled(next))));
                if (started.requestCode >= 0) askedFor.put(top(), started);
                // Started with a scene transition: the window runs its enter transition, as Android does.
                Transition enter = top().getWindow().getEnterTransition();
                if (enter != null && started.options != null && started.options.getInt(android.app.ActivityOptions.KEY_ANIM_TYPE) == android.app.ActivityOptions.ANIM_SCENE_TRANSITION) {
                    TransitionManager.beginDelayedTransition((ViewGroup) top().getWindow().getDecorView(), enter);
                    top().getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
                }
                busy = true;
            }
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null && service.getComponent() != null) {
                startService(service);
                busy = true;
            }
            boolean back = false;
            while (screens.size() > 1 && top().isFinishing()) {
                // A screen started for a result hands it to the screen that asked, as Android does;
                // a finished screen is paused, stopped and destroyed (its receivers stop listening).
                ActivityController<? extends Activity> finished = screens.pop();
                Activity done = finished.get();
                ShadowActivity.IntentForResult asked = askedFor.remove(done);
                if (asked != null) shadowOf(top()).receiveResult(asked.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                finished.close();
                back = true;
            }
            if (back && !top().isFinishing()) screens.peek().resume();
            while (screens.size() > 1 && screens.peekLast().get().isFinishing()) screens.removeLast().close();
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /** The intent with its own copies of the extras: Android parcels them to the started screen. */
    private static Intent parcelled(Intent intent) {
        if (intent.getExtras() == null) return intent;
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeBundle(intent.getExtras());
        parcel.setDataPosition(0);
        Intent copy = new Intent(intent).replaceExtras(parcel.readBundle(Start.class.getClassLoader()));
        parcel.recycle();
        return copy;
    }

    /** Each shown view moves on its scroll, as a device's next frame does as it draws (a pager turning to a tab's page). */
    private static void computeScrolls(View view) {
        if (!view.isShown()) return;
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) computeScrolls(((ViewGroup) view).getChildAt(i));
    }

    /** Draws each shown picture viewer (SubsamplingScaleImageView) that changed since it was drawn. */
    private static void drawPictures(View view) {
        if (view instanceof com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView && view.isShown() && view.isDirty() && view.getWidth() > 0)
            view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) drawPictures(((ViewGroup) view).getChildAt(i));
    }

    /** Whether a request of the app is unanswered: in its request queue or HTTP client, or an upload worker's work running. */
    private static boolean inFlight() throws Exception {
        if (!(RuntimeEnvironment.getApplication() instanceof App) || App.getInstance() == null) return false;
        int[] requests = {0};
        App.component().getRequestQueue().cancelAll(request -> ++requests[0] < 0);
        okhttp3.Dispatcher calls = App.component().getOkHttpClient().dispatcher();
        if (requests[0] + calls.runningCallsCount() + calls.queuedCallsCount() > 0) return true;
        WorkManagerImpl work = WorkManagerImpl.getInstance();
        return work != null && work.getApplicationContext() == RuntimeEnvironment.getApplication()
                && !work.getWorkInfos(androidx.work.WorkQuery.fromStates(androidx.work.WorkInfo.State.RUNNING)).get().isEmpty();
    }

    /** A started service is created once, as Android does, and gets each start's intent. */
    private void startService(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> service = services.get(name);
        if (service == null) {
            service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            services.put(name, service);
        }
        service.withIntent(intent).startCommand(0, services.size());
    }

    /** The system's file picker, asked by the top screen, answers with the given file. */
    private void pick(String file) {
        org.robolectric.shadows.ShadowActivity screen = shadowOf(top());
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = outside;
        if (asked == null) throw new IllegalStateException("no picker was opened");
        outside = null;
        screen.receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(Path.of(file).toAbsolutePath().toFile())));
    }

    /**
     * Another user of the stand-in does something while the app runs: signs in with the data
     * file's email and password and makes one API call (e.g. sends a message).
     */
    public JSONObject as(String email, String password, String method, String params) throws Exception {
        String key = api(null, "Users__Login", new JSONObject().put("email", email).put("password", password)).getString("apiKey");
        return api(key, method, new JSONObject(params));
    }

    /** One API call to the stand-in server as another device makes it (key null: signed out); its result. */
    static JSONObject api(String key, String method, JSONObject params) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://localhost:" + System.getProperty("zentabex.port")
                + "/api/?m=" + java.net.URLEncoder.encode(method, "UTF-8") + (key == null ? "" : "&apikey=" + key)).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(new JSONArray().put(new JSONArray().put(method).put(params)).toString().getBytes("UTF-8"));
        JSONArray reply = new JSONArray(new String(c.getInputStream().readAllBytes(), "UTF-8")).getJSONArray(0);
        if (!reply.isNull(1)) throw new IllegalStateException(method + ": " + reply.get(1));
        return reply.getJSONObject(0);
    }

    /**
     * A shown view by its id name, else the shown view whose text is the given one; a shown popup
     * over the screen (a style panel, a popup menu) first, as a finger hits what is on top.
     */
    private View find(View root, String idName, String text) throws Exception {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View view = inPopups(id, text);
        if (view == null && id != 0) view = shown(root, v -> v.getId() == id);
        if (view == null && text != null) view = byText(root, text);
        if (view == null && text != null) view = spanned(root, text);
        // "ImageButton 6" is counted among the views shown now, before a list scrolls.
        if (view == null && idName.matches("\\w+ \\d+")) view = byType(root, idName);
        if (view == null && text != null) view = along(root, root, text);
        java.util.function.Supplier<View> look = () -> {
            View shownNow = id != 0 ? shown(root, v -> v.getId() == id) : null;
            return shownNow != null || text == null ? shownNow : byText(root, text);
        };
        if (view == null && (id != 0 || text != null)) view = scrollTo(root, look);
        if (view == null) view = byType(root, idName);
        if (view == null) throw new IllegalArgumentException("no view: " + idName);
        return view;
    }

    /** A shown popup's view with the id, else with the text (a popup menu's item): each popup is a window of its own. */
    private View inPopups(int id, String text) {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            if (!names[i].startsWith("PopupWindow:")) continue;
            View popup = windows.getRootView(names[i]);
            View found = id != 0 ? shown(popup, v -> v.getId() == id) : null;
            if (found == null && text != null) found = byText(popup, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Scrolls the shown lists and scroll views down, as a finger drags them, until the view looked
     * for (by id, else by text) shows; at a list's end it waits for the page the list loads.
     */
    private View scrollTo(View view, java.util.function.Supplier<View> look) throws Exception {
        if (!view.isShown()) return null;
        boolean list = view instanceof androidx.recyclerview.widget.RecyclerView;
        if ((list || view instanceof android.widget.ScrollView || view instanceof androidx.core.widget.NestedScrollView) && sized(view)) {
            if (view.canScrollVertically(-1)) {
                if (list) ((androidx.recyclerview.widget.RecyclerView) view).scrollToPosition(0); else view.scrollTo(0, 0);
                shadowOf(Looper.getMainLooper()).idle();
                View found = look.get();
                if (found != null) return found;
            }
            for (int rows = -1; ; ) {
                // At the end of a dragged list, the page it loads comes first; an end with no more rows
                // than the last one has nothing more to load (the app may go on asking for empty pages).
                if (list && !view.canScrollVertically(1) && offset(view) > 0) {
                    if (rows >= ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount()) break;
                    rows = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount();
                    settle();
                }
                if (!view.canScrollVertically(1)) break;
                int before = offset(view);
                drag(view, false);
                View found = look.get();
                if (found != null) return found;
                if (offset(view) == before) break;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scrollTo(((ViewGroup) view).getChildAt(i), look);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** How far a list or a scroll view is scrolled down. */
    private static int offset(View view) {
        return view instanceof androidx.recyclerview.widget.RecyclerView ? ((androidx.recyclerview.widget.RecyclerView) view).computeVerticalScrollOffset() : view.getScrollY();
    }

    /** Swipes the shown strips wider than the window (a section's tabs) along from their start until a view with the text shows. */
    private View along(View root, View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof android.widget.HorizontalScrollView) {
            view.scrollTo(0, 0);
            shadowOf(Looper.getMainLooper()).idle();
            for (int before = -1; before != view.getScrollX(); ) {
                View found = byText(root, text);
                if (found != null) return found;
                before = view.getScrollX();
                if (view.canScrollHorizontally(1)) drag(view, true);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = along(root, ((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A view group named by id that the step can't use itself (a composed input without ids of
     * its own): its first shown EditText to type into, or its last shown clickable view to tap.
     */
    private View inner(View view, boolean edit) {
        if (!(view instanceof ViewGroup) || (edit ? view instanceof EditText : view.isClickable())) return view;
        View[] found = new View[1];
        walk((ViewGroup) view, edit, found);
        return found[0] == null ? view : found[0];
    }

    private void walk(ViewGroup group, boolean edit, View[] found) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (!v.isShown() || edit && found[0] != null) continue;
            if (edit ? v instanceof EditText : v.isClickable()) found[0] = v;
            if (v instanceof ViewGroup) walk((ViewGroup) v, edit, found);
        }
    }

    /**
     * The first shown view of the named class (a picture without id or text); "ImageButton 6": the
     * sixth shown one, in the window's order.
     */
    private View byType(View root, String name) {
        String[] type = name.split(" ");
        if (type.length > 2 || type.length == 2 && !type[1].matches("\\d+")) return null;
        int[] left = {type.length == 2 ? Integer.parseInt(type[1]) : 1};
        return shown(root, v -> v.getClass().getSimpleName().equals(type[0]) && --left[0] == 0);
    }

    /** Whether a finger can reach the view: it is wider and higher than 0 px and inside its window. */
    private static boolean sized(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getWidth() > 0 && view.getHeight() > 0 && at[0] < view.getRootView().getWidth() && at[1] < view.getRootView().getHeight()
                && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0;
    }

    /** The first shown view of the tree that matches and has a size, in the window's order. */
    private static View shown(View view, java.util.function.Predicate<View> match) {
        if (!view.isShown()) return null;
        if (sized(view) && match.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    private View byText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && sized(view)) {
            for (View row = view; row.getParent() instanceof View; row = (View) row.getParent())
                if (row.getParent() instanceof android.widget.AdapterView) return row;
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View
                    && !(clickable.getParent() instanceof android.widget.AdapterView)) clickable = (View) clickable.getParent();
            return clickable.isClickable() ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown texts; a view of no width or height shows none (a word sized by a button that is gone). */
    private void texts(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }

    private void shot(View root, String file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A picture fading in (a TransitionDrawable) starts its fade when first drawn: the shot is what a user sees once it has run.
        root.draw(canvas);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        root.draw(canvas);
        // A shown popup (the style panel, a popup menu) is a window of its own, drawn over the screen where it shows.
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View popup = windows.getRootView(name);
            if (!name.startsWith("PopupWindow:") || !popup.isShown()) continue;
            android.view.WindowManager.LayoutParams at = (android.view.WindowManager.LayoutParams) popup.getLayoutParams();
            int top = (at.gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.BOTTOM ? root.getHeight() - popup.getHeight() - at.y : at.y;
            canvas.save();
            canvas.translate(at.x, top);
            popup.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
