package lv.zentabex.app.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores further clicks for a second after one it has handled, so a
 * double tap opens a screen only once.
 */
public abstract class OnOneClickListener implements View.OnClickListener {
    private static final long INTERVAL = 1000;

    private long lastClickTime = 0;

    public abstract void onOneClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL) {
            return;
        }
        lastClickTime = now;
        onOneClick(v);
    }
}
