/*
 * Opens a resolved Uri in a custom tab on success, logging the three launch exceptions the call
 * may raise instead of rethrowing them.
 */
package lv.zentabex.app.utils.url;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;

import lv.zentabex.app.utils.chrome.CustomTabsActivityHelper;

import timber.log.Timber;

class CustomTabOpener implements LinkProcessor.LinkResultListener {
    final Context context;
    CustomTabOpener(Context context) { this.context = context; }
    @Override public void onSuccess(Uri uri) {
        try {
            CustomTabsActivityHelper.getInstance().openCustomTab(context, uri);
        } catch (IllegalArgumentException | ActivityNotFoundException | SecurityException e) {
            Timber.e(e, "while trying to open: %s", uri);
        }
    }

    /**
     * Errors, spam included, are ignored here, unlike the anonymous listener in process.
     */
    @Override public void onError(String error) { }
}
