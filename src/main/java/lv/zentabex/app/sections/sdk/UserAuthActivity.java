/*
 * Entry screen for an outside app that asks for the signed-in user's authorization. It must be
 * started for result: it reads the caller's package signatures, turns a SHA digest of them into a
 * Base64 fingerprint, and takes the app name from the "app" extra. It finishes at once if either
 * value is missing. With no stored API key it first runs LoginActivity for result and continues in
 * onActivityResult. showAuthFragment then places UserAuthFragment in fragment_content and wires a
 * presenter to it.
 */
package lv.zentabex.app.sections.sdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Strings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.login.LoginActivity;
import lv.zentabex.app.utils.ActivityUtils;
import lv.zentabex.app.utils.LanguageContextWrapper;
import lv.zentabex.app.utils.Storage;

import timber.log.Timber;

public class UserAuthActivity extends FragmentActivity {

    private String app;
    private String fingerprint;

    /**
     * Reuses a fragment already in the container, as after recreation, and adds a new one only
     * when none is found. Each call builds a fresh UserAuthPresenter, which hooks itself to the
     * fragment through setPresenter.
     */
    private void showAuthFragment() {
        UserAuthFragment userAuthFragment =
                (UserAuthFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        if (userAuthFragment == null) {
            userAuthFragment = UserAuthFragment.newInstance(app, fingerprint);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), userAuthFragment, R.id.fragment_content);
        }
        new UserAuthPresenter(userAuthFragment);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the context for the app's language and reapplies the wrapped configuration, so
        // this screen's resources use that locale.
        ContextWrapper newContext = LanguageContextWrapper.wrap(context);
        super.attachBaseContext(newContext);

        applyOverrideConfiguration(newContext.getResources().getConfiguration());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request is started here, so a stored key now means login succeeded;
        // otherwise the screen closes without a result.
        if (Storage.getApiKey(getApplicationContext()) != null) {
            showAuthFragment();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_auth_act);
        try {
            PackageManager pm = getPackageManager();
            // Without a calling activity (started with startActivity rather than for result) there
            // is no caller package. Control jumps to the catch with fingerprint still null, and
            // the check below finishes the screen.
            if (getCallingActivity() == null) {
                throw new PackageManager.NameNotFoundException();
            }
            PackageInfo packageInfo = pm.getPackageInfo(getCallingActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // Each pass overwrites fingerprint, so with several signatures only the last one's
            // digest is kept.
            for (Signature signature : signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    // Base64.DEFAULT appends a line break, which trim removes before the value is
                    // compared by the server.
                    fingerprint = Base64.encodeToString(md.digest(), Base64.DEFAULT).trim();
            }
        } catch (PackageManager.NameNotFoundException e) {
            //Don't handle exception
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        app = getIntent().getStringExtra("app");
        // A null or empty value in either field ends the activity.
        if (Strings.nullToEmpty(app).length() < 1 || Strings.nullToEmpty(fingerprint).length() < 1) {
            Timber.e("app {%s} or fingerprint {%s} is not defined", app, fingerprint);
            finish();
            return;
        }

        if (Storage.getApiKey(getApplicationContext()) == null) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivityForResult(loginIntent, 0);
        } else {
            showAuthFragment();
        }
    }
}
