package lv.zentabex.app.sections.profile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Path;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.Start;

import org.junit.After;
import org.junit.Before;

import server.Server;

/** The stand-in server, and Anna signed in through the login screen (the start of every job here). */
public abstract class SignedIn {
    protected Server server;
    protected final Start app = new Start();

    @Before
    public void signIn() throws Exception {
        server = Server.start(Path.of("stubs/server/data.json"), 0, 0);
        System.setProperty("zentabex.port", String.valueOf(server.port()));
        app.open(MainActivity.class);
        app.step("type email anna@example.com");
        app.step("type password anna-pass-1");
        app.step("tap login_button");
    }

    @After
    public void stop() {
        server.stop();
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
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** Whether a shown view of the tree has this text. */
    public static boolean shows(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** Whether the top screen shows this text, waiting a few seconds for late answers. */
    public boolean shows(String text) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            animate();
            if (shows(app.top().getWindow().getDecorView(), text)) return true;
            settle();
        }
        return false;
    }
}
