/*
 * Turns incoming data messages into notifications, checking each data map in order. A badge value
 * updates the launcher badge count. A message without a type is logged, reported to Crashlytics
 * and dropped, and so is one whose receiver id differs from the stored user id. If a large_icon
 * URL is present, Glide loads it as a bitmap before NotificationUtil posts the notification;
 * otherwise the notification is posted with no bitmap.
 */
package lv.zentabex.app.gcm;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Ints;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import lv.zentabex.app.utils.NotificationUtil;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.helpers.MetricsHelper;

import me.leolin.shortcutbadger.ShortcutBadger;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();

        if (data.containsKey("badge")) {
            // A badge that doesn't parse as an integer sets the count to 0. A badge-only message
            // with no type stops here, so it is not reported as missing its type.
            ShortcutBadger.applyCount(this, MoreObjects.firstNonNull(Ints.tryParse(data.get("badge")), 0));
            if (!data.containsKey("type")) {
                return;
            }
        }

        if (!data.containsKey("type")) {
            IllegalArgumentException e = new IllegalArgumentException(
                String.format("onMessageReceived type missing, data =\n%s", data));
            timber.log.Timber.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }

        if (data.containsKey("receiver")
            && Integer.parseInt(data.get("receiver")) != Storage.getUserId(this)) {
            IllegalArgumentException e = new IllegalArgumentException(
                String.format(
                    "onMessageReceived receiver mismatch, receiver=%s, userId=%s",
                    data.get("receiver"),
                    Storage.getUserId(this)));
            timber.log.Timber.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }

        Timber.d("New notification: %s", data.toString());

        if (data.get("large_icon") != null) {
            // Requests a square bitmap 60 dp on each side, rounded to whole pixels.
            int pxLarge = MetricsHelper.dpToPxRound(60);
            RequestListener<Bitmap> listener = new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e,
                                            Object model,
                                            Target<Bitmap> target,
                                            boolean isFirstResource) {
                    // A failed icon load still posts the notification, only without the large
                    // icon. Returning true tells Glide the listener handled the result.
                    NotificationUtil.notify(MyFirebaseMessagingService.this, data, null);
                    return true;
                }

                @Override
                public boolean onResourceReady(Bitmap resource,
                                               Object model,
                                               Target<Bitmap> target,
                                               DataSource dataSource,
                                               boolean isFirstResource) {
                    NotificationUtil.notify(MyFirebaseMessagingService.this, data, resource);
                    return true;
                }
            };

            // submit loads in the background, so the notification is posted from the listener
            // after onMessageReceived has returned.
            Glide.with(this)
                .asBitmap()
                .load(data.get("large_icon"))
                .listener(listener)
                .submit(pxLarge, pxLarge);
        } else {
            NotificationUtil.notify(this, data, null);
        }
    }
}
