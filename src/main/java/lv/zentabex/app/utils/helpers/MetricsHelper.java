/*
 * Converts between dp and pixels with the system display density, 160 dpi being one pixel per dp;
 * at 480 dpi, 10 dp is 30 px.
 */
package lv.zentabex.app.utils.helpers;

import android.content.res.Resources;

public class MetricsHelper {
    public static float dpToPx(float dp) {
        return dp * (Resources.getSystem().getDisplayMetrics().densityDpi / 160f);
    }

    public static float pxToDp(float px) {
        return px / (Resources.getSystem().getDisplayMetrics().densityDpi / 160f);
    }

    public static int dpToPxRound(float dp) {
        return Math.round(dpToPx(dp));
    }
}
