/*
 * Two static helpers: a lazy index range for FluentIterable chains, and a guess from Build fields
 * as to whether the app runs on an emulator.
 */
package lv.zentabex.app.utils;

import android.os.Build;

import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Range;

public class Utils {

    /**
     * The indexes 0 until count, in order; empty for a count of 0 or less.
     */
    public static FluentIterable<Integer> getRangeIterable(int count) {
        // Range.closedOpen throws for a count below 0, hence the guard. E.g. 3 gives 0, 1, 2
        // without building a list.
        if (count <= 0) return FluentIterable.of();
        return FluentIterable.from(ContiguousSet.create(Range.closedOpen(0, count), DiscreteDomain.integers()));
    }

    /**
     * True on the SDK's emulator images.
     */
    public static boolean isEmulator() {
        // Any single match returns true, so a real device reporting one of these values counts as
        // an emulator.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
