/*
 * Fetches, deletes and registers the device's Firebase messaging token. getToken asks Firebase for
 * the token asynchronously and can send it to the server through a SaveKey call run by App. It
 * then hands the token to a MyFirebaseTokenCallback. onNewToken sends a refreshed token only while
 * an API key is stored, and deleteToken runs the removal on a new thread.
 */
package lv.zentabex.app.gcm;

import androidx.annotation.NonNull;

import com.google.common.base.Strings;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Objects;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.android.SaveKey;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.app.App;
import lv.zentabex.app.utils.Storage;

import org.json.JSONException;

import timber.log.Timber;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    public static void deleteToken() {
        new Thread() {
            @Override
            public void run() {
                FirebaseMessaging.getInstance().deleteToken();
            }
        }.start();
    }

    public static void getToken(boolean sendToServer, MyFirebaseTokenCallback callback) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // On failure the callback gets an empty string, so callers must treat an empty token
            // as none.
            if (!task.isSuccessful()) {
                callback.onTokenReceived("");
                return;
            }

            // A successful task with a null result returns without calling the callback at all.
            if (task.getResult() == null) {
                return;
            }

            String token = Objects.requireNonNull(task.getResult());
            if (sendToServer && !Strings.isNullOrEmpty(token)) {
                sendRegistrationToServer(token);
            }
            callback.onTokenReceived(token);
        });
    }

    private static void sendRegistrationToServer(String token) {
        Timber.d("sendRegistrationToServer token: %s", token);

        SaveKey call = new SaveKey();
        call.key = token;
        call.setOnSuccessListener(new OnSuccessListener<Status>() {
            @Override
            public void onSuccess(Status status) {
                try {
                    Timber.d("sendRegistrationToServer status: %s", status.toJSON().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        App.getInstance().call(call);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Sends nothing while no API key is stored; the token can still reach the server later
        // through getToken with sendToServer true.
        if (Strings.isNullOrEmpty(token) || Strings.isNullOrEmpty(Storage.getApiKey(this))) {
            return;
        }

        sendRegistrationToServer(token);
    }
}
