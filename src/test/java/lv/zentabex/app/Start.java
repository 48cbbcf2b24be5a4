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
 * step; a second argument names another data file for the server. Not a test: surefire's name patterns don't match it; main runs it through JUnit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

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
                step(line);
                texts(root());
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

    /** Starts a screen with an intent, as another app's link would. */
    public Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(launch(Robolectric.buildActivity(type, intent)));
        settle();
        return top();
    }

    /** One line of a step file, then waits for the app to settle. */
    public void step(String line) throws Exception {
        String[] step = line.trim().split(" ", 3);
        View root = root();
        switch (step[0]) {
            case "tap": tap(find(root, line.substring(4).trim(), line.substring(4).trim())); break;
            case "type": editText(find(root, step[1], null)).setText(step.length > 2 ? step[2] : ""); break;
            case "back": top().onBackPressed(); break;
            case "shot": shot(root, line.substring(5).trim()); break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
        settle();
    }

    /** A click; a list's row is chosen through its list, as a finger on it would. */
    private void tap(View view) {
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        view.performClick();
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

    /** Runs the main looper until the app's background work has answered, and follows new screens. */
    public void settle() throws Exception {
        for (int quiet = 0; quiet < 30; ) {
            Thread.sleep(50);
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            allowPermissions();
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

    /** A view by its id name, else the shown view whose text is the given one. */
    private View find(View root, String idName, String text) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null && text != null) view = byText(root, text);
        if (view == null && text != null) view = scrollTo(root, root, text);
        if (view == null) throw new IllegalArgumentException("no view: " + idName);
        return view;
    }

    /** The view itself, or the first shown text field inside it (a search box's field). */
    private EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.isShown() && (child instanceof EditText || child instanceof ViewGroup)) {
                    EditText found = editText(child);
                    if (found != null) return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the shown lists down until a view with the text shows. */
    private View scrollTo(View root, View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            if (list.canScrollVertically(-1)) {
                list.scrollToPosition(0);
                shadowOf(Looper.getMainLooper()).idle();
                View found = byText(root, text);
                if (found != null) return found;
            }
            while (list.canScrollVertically(1)) {
                list.scrollBy(0, Math.max(list.getHeight() / 2, 1));
                shadowOf(Looper.getMainLooper()).idle();
                View found = byText(root, text);
                if (found != null) return found;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scrollTo(root, ((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View byText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View row = view; row.getParent() instanceof View; row = (View) row.getParent())
                if (row.getParent() instanceof android.widget.AdapterView) return row;
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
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
