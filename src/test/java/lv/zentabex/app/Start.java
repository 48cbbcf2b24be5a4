package lv.zentabex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.Server;

/**
 * The start (README): the stand-in server, then MainActivity under Robolectric with the app's own
 * App, following a step file (tap, type, back, shot) and printing the screen's texts after each
 * step. Not a test: surefire's name patterns don't match it; main runs it through JUnit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    public static void main(String[] args) {
        System.setProperty("start.steps", args[0]);
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Server server = Server.start(Path.of("stubs/server/data.json"), 0, 0);
        System.setProperty("zentabex.port", String.valueOf(server.port()));
        try {
            open(MainActivity.class);
            for (String line : Files.readAllLines(Path.of(System.getProperty("start.steps")))) {
                if (line.isBlank()) continue;
                System.out.println("> " + line);
                step(line);
                texts(top().getWindow().getDecorView());
            }
        } finally {
            server.stop();
        }
    }

    /** Starts a screen as the launcher would and waits for it to settle (tests start here too). */
    public Activity open(Class<? extends Activity> type) throws Exception {
        screens.push(launch(Robolectric.buildActivity(type)));
        settle();
        return top();
    }

    /** One line of a step file, then waits for the app to settle. */
    public void step(String line) throws Exception {
        String[] step = line.trim().split(" ", 3);
        View root = top().getWindow().getDecorView();
        switch (step[0]) {
            case "tap": click(find(root, line.substring(4).trim(), line.substring(4).trim())); break;
            case "type": editor(find(root, step[1], null)).setText(step.length > 2 ? step[2] : ""); break;
            case "back": top().onBackPressed(); break;
            case "shot": shot(root, line.substring(5).trim()); break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
        settle();
    }

    /** As Android does, a screen that finishes in onCreate is not started or resumed. */
    private ActivityController<? extends Activity> launch(ActivityController<? extends Activity> screen) {
        screen.create();
        if (!screen.get().isFinishing()) screen.start().postCreate(null).resume().visible();
        return screen;
    }

    public Activity top() {
        return screens.peek().get();
    }

    /** Runs the main looper until the app's background work has answered, and follows new screens. */
    public void settle() throws Exception {
        for (int quiet = 0, round = 0; quiet < 10 && round < 400; round++) {
            Thread.sleep(50);
            // The looper's clock moves with the wait, so work posted for a moment later (a
            // section's delayed first load) runs too.
            long due = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || due > 0 && due - android.os.SystemClock.uptimeMillis() < 1000;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screens.push(launch(Robolectric.buildActivity(type, next)));
                busy = true;
            }
            while (screens.size() > 1 && top().isFinishing()) screens.pop();
            while (screens.size() > 1 && screens.peekLast().get().isFinishing()) screens.removeLast();
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /** A list's row is chosen through its list (a dialog's items), any other view is clicked. */
    private void click(View view) {
        if (view.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /** The view itself when it is an editor, else the first shown editor inside it (a rich text view's). */
    private EditText editor(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editor(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A view by its id name, else the shown view whose text is the given one. */
    private View find(View root, String idName, String text) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null && text != null) view = byText(root, text);
        if (view == null) throw new IllegalArgumentException("no view: " + idName);
        return view;
    }

    private View byText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    private void texts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }

    private void shot(View root, String file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
