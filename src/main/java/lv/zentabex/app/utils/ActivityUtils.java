package lv.zentabex.app.utils;

import android.app.Activity;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts an activity's fragment into its container.
 */
public class ActivityUtils {

    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, @IdRes int frameId) {
        fragmentManager.beginTransaction()
                .add(frameId, fragment)
                .commit();
    }

    /**
     * Whatever the container held before is removed.
     */
    public static void replaceFragmentInActivity(@NonNull FragmentManager fragmentManager,
                                                 @NonNull Fragment fragment, @IdRes int frameId) {
        fragmentManager.beginTransaction()
                .replace(frameId, fragment)
                .commit();
    }

    /**
     * False once the activity is finishing or destroyed, when no fragment, dialog or image load
     * should start on it.
     */
    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
