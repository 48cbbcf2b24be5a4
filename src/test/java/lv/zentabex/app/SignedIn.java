package lv.zentabex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.utils.Storage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import server.Server;

/**
 * The stand-in server, and a user signed in through the login screen (Anna unless a test names
 * another), the start of most tests; with the helpers they share.
 */
public abstract class SignedIn {
    protected Server server;
    protected final Start app = new Start();
    private final Path data;
    private final String email;
    private final String password;

    protected SignedIn() {
        this("anna@example.com", "anna-pass-1");
    }

    /** Another user of the data file; null: nobody, the test signs in itself. */
    protected SignedIn(String email, String password) {
        this(Path.of("stubs/server/data.json"), email, password);
    }

    /** The server on another data file. */
    protected SignedIn(Path data, String email, String password) {
        this.data = data;
        this.email = email;
        this.password = password;
    }

    @Before
    public void signIn() throws Exception {
        server = serve(data);
        if (email != null) signIn(app, email, password);
    }

    @After
    public void stop() {
        app.close();
        server.stop();
    }

    /** The stand-in server on this data file, the app pointed at it. */
    public static Server serve(Path data) throws Exception {
        Server server = Server.start(data, 0, 0);
        System.setProperty("zentabex.port", String.valueOf(server.port()));
        return server;
    }

    /** Opens the app and signs in through the login screen, as a user does. */
    public static void signIn(Start app, String email, String password) throws Exception {
        app.open(MainActivity.class);
        app.step("type email " + email);
        app.step("type password " + password);
        app.step("tap login_button");
    }

    /** A section's fragment in FragmentActivity, as the app's own builder opens it. */
    public Activity section(Class<?> fragment) throws Exception {
        return app.open(FragmentActivity.Companion.Builder(RuntimeEnvironment.getApplication()).fragmentClass(fragment).getIntent());
    }

    /** Runs the main looper until the background calls have answered. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the screen's animations end (list rows that went away leave the window). */
    public static void animate() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A section's first load waits a moment after it is shown; the next frame lays its list out. */
    public void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.step("shot /dev/null");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The texts of the shown text views of the tree, empty ones too, in view order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (!view.isShown()) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** The texts of a screen. */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts of the top screen. */
    public List<String> texts() {
        return texts(app.top());
    }

    /** The shown text view with this text. */
    public static TextView shown(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether a shown view of the tree has this text. */
    public static boolean shows(View view, String text) {
        return shown(view, text) != null;
    }

    /** Whether the top screen shows this text, waiting a few seconds for late answers. */
    public boolean shows(String text) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            if (shows(app.top().getWindow().getDecorView(), text)) return true;
            animate();
            settle();
        }
        return false;
    }

    /** Whether a shown text of the tree holds this part. */
    public static boolean mentions(View view, String part) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (mentions(((ViewGroup) view).getChildAt(i), part)) return true;
        return false;
    }

    /** The first view with this text, shown or not. */
    public static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The first shown view of the type. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The first view of the type, shown or not. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** One API call to the stand-in server as another device makes it (key null: signed out); its result. */
    public JSONObject call(String key, String method, JSONObject params) throws Exception {
        return Start.api(key, method, params);
    }

    /** A call with the signed-in user's key, as the app stored it. */
    public JSONObject call(String method, JSONObject params) throws Exception {
        return call(Storage.getApiKey(app.top()), method, params);
    }

    /** A user's Users__Login from another device: the key and the user. */
    public JSONObject login(String email, String password) throws Exception {
        return call(null, "Users__Login", new JSONObject().put("email", email).put("password", password));
    }
}
