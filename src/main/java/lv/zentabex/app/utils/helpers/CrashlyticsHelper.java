/*
 * Logs the navigation level and stores it as Crashlytics key nav_level, each call replacing the
 * last.
 */
package lv.zentabex.app.utils.helpers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class CrashlyticsHelper {
    public static void setNavLevel(String level) {
        Timber.i("NavLevel: %s", level);
        FirebaseCrashlytics.getInstance().setCustomKey("nav_level", level);
    }
}
