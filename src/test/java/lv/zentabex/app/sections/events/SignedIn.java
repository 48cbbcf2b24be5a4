package lv.zentabex.app.sections.events;

import android.app.Activity;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.Start;
import lv.zentabex.app.sections.login.LoginActivity;

import server.Server;

/** The stand-in server and a user signed in through the login screen, for these sections' tests. */
public final class SignedIn {
    public final Server server;
    public final Start app = new Start();

    public SignedIn(String email, String password) throws Exception {
        server = Server.start(Path.of("stubs/server/data.json"), 0, 0);
        System.setProperty("zentabex.port", String.valueOf(server.port()));
        app.open(LoginActivity.class);
        app.step("type email " + email);
        app.step("type password " + password);
        app.step("tap login_button");
    }

    /** A section's fragment in FragmentActivity, as the app's own builder opens it. */
    public Activity section(Class<?> fragment, Bundle extras) throws Exception {
        FragmentActivity.Companion.FragmentActivityBuilder b = FragmentActivity.Companion.Builder(RuntimeEnvironment.getApplication()).fragmentClass(fragment);
        if (extras != null) b.extras(extras);
        return app.open(b.getIntent());
    }

    public void stop() {
        server.stop();
    }
}
