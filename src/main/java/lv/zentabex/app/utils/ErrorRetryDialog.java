package lv.zentabex.app.utils;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import lv.zentabex.app.R;

/**
 * The network error dialog: Retry runs the failed call again, Cancel only closes it.
 */
public class ErrorRetryDialog {

    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * Shows nothing without a context (e.g. a fragment that is no longer attached).
     */
    public static void show(@Nullable Context context, OnRetryListener listener) {
        if (context == null) return;

        new AlertDialog.Builder(context)
                .setTitle(R.string.network_error_title)
                .setMessage(R.string.network_error_message)
                .setPositiveButton(R.string.network_retry, (dialog, which) -> listener.onRetry())
                .setNegativeButton(R.string.network_cancel, null)
                .show();
    }
}
