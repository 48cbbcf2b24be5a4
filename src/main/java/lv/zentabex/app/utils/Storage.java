/*
 * Keeps the session, the language and the user's settings in one private SharedPreferences file,
 * through static methods that take any Context. The user is stored as JSON, and its id is stored
 * under a separate key, so getUserId needs no parsing while the other user getters parse the JSON
 * on each call. Writes use apply, except clear, which commits so the wipe is done when it returns.
 * clear also carries the signed-out user's title, picture and email into the previous-user keys
 * the sign-in screen reads, and it keeps the chosen language.
 */
package lv.zentabex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lv.zentabex.api.users.Get;
import lv.zentabex.api.users.struct.Image;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.App;
import timber.log.Timber;

/**
 * The app's preferences: the session (API key, user), the language and the user's settings.
 */
public class Storage {
    /**
     * Changing this name makes the app read a different, empty file.
     */
    private static final String PREFERENCES = "lv.zentabex2.STORAGE";

    private static final String KEY_API_KEY = "apiKey";
    private static final String KEY_USER = "user";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_SAY_PROFILES = "sayProfiles";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_VIDEO_FLAG = "videoFlag";
    private static final String KEY_BITE_DONT_ASK = "biteDontAsk";
    private static final String KEY_MESSAGE_QUEUE = "messageQueue";
    private static final String KEY_PREVIOUS_TITLE = "previousUserTitle";
    private static final String KEY_PREVIOUS_IMAGE = "previousUserImage";
    private static final String KEY_PREVIOUS_EMAIL = "previousUserEmail";

    /**
     * The first entry is the fallback language in getLanguage.
     */
    private static final String[] LANGUAGES = {"lv", "ru", "en"};

    /**
     * The application context makes every caller read the same file, whatever Context it passes.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Nullable
    public static String getApiKey(Context context) {
        return preferences(context).getString(KEY_API_KEY, null);
    }

    public static void setApiKey(Context context, @Nullable String apiKey) {
        preferences(context).edit().putString(KEY_API_KEY, apiKey).apply();
    }

    /**
     * The signed-in user's id, 0 when nobody is signed in.
     */
    public static int getUserId(Context context) {
        return preferences(context).getInt(KEY_USER_ID, 0);
    }

    /**
     * The signed-in user as last stored, null when nobody is signed in.
     */
    @Nullable
    public static UserDefault getUser(Context context) {
        String json = preferences(context).getString(KEY_USER, null);
        if (json == null) return null;
        try {
            return new UserDefault(new JSONObject(json), true);
        } catch (Exception e) {
            Timber.w(e, "Stored user");
            return null;
        }
    }

    /**
     * The id is stored as 0 when the user has none, which is the value getUserId treats as signed
     * out. If toJSON throws, nothing is written and the old user stays.
     */
    public static void setUser(Context context, User user) {
        try {
            preferences(context).edit()
                    .putString(KEY_USER, user.toJSON().toString())
                    .putInt(KEY_USER_ID, user.id == null ? 0 : user.id)
                    .apply();
        } catch (JSONException e) {
            Timber.w(e, "Storing user");
        }
    }

    /**
     * Fetches the signed-in user again and stores what the server returns.
     */
    public static void updateUser(Context context) {
        int userId = getUserId(context);
        // There is nothing to fetch without a signed-in id and an API key in App.
        if (userId == 0 || App.API_KEY == null) return;
        // The key is captured now so that the callback can tell whether the stored key has changed
        // since, e.g. after another sign-in.
        String apiKey = App.API_KEY;
        Get request = new Get();
        request.uids.add(userId);
        request.setOnSuccessListener(re -> {
            // Only the id that was asked for is looked up, and a reply without it changes nothing.
            User user = re.users.get(userId);
            // A reply that arrives after the user signed out is not stored.
            if (user != null && apiKey.equals(getApiKey(context))) setUser(context, user);
        });
        App.getInstance().call(request);
    }

    public static String getUserTitle(Context context) {
        User user = getUser(context);
        // Returns an empty string, not null, when there is no user or no title.
        return user == null || user.title == null ? "" : user.title;
    }

    @Nullable
    public static String getUserImageLarge(Context context) {
        User user = getUser(context);
        return user == null || user.image == null ? null : user.image.large;
    }

    @Nullable
    public static String getUserImageSmall(Context context) {
        User user = getUser(context);
        return user == null || user.image == null ? null : user.image.small;
    }

    /**
     * Replaces the stored user's picture addresses after a new profile picture.
     */
    public static void setImages(Context context, String large, String gm, String small) {
        // Works on the parsed copy and writes the whole user back through setUser. With no stored
        // user, the new addresses are dropped.
        User user = getUser(context);
        if (user == null) return;
        if (user.image == null) user.image = new Image();
        user.image.large = large;
        user.image.gm = gm;
        user.image.small = small;
        setUser(context, user);
    }

    @Nullable
    public static String getEmailAddress(Context context) {
        return preferences(context).getString(KEY_EMAIL, null);
    }

    public static void setEmailAddress(Context context, String email) {
        preferences(context).edit().putString(KEY_EMAIL, email).apply();
    }

    /**
     * The profiles the user may post as, in the server's order.
     */
    public static List<User> getSayProfiles(Context context) {
        ArrayList<User> profiles = new ArrayList<>();
        String json = preferences(context).getString(KEY_SAY_PROFILES, null);
        // Nothing stored gives an empty list. A bad entry ends the loop but keeps the profiles
        // parsed before it.
        if (json == null) return profiles;
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                profiles.add(User.cast(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            Timber.w(e, "Stored profiles");
        }
        return profiles;
    }

    public static void setSayProfiles(Context context, List<User> profiles) {
        JSONArray array = new JSONArray();
        try {
            for (User user : profiles) {
                // Null entries are skipped. If any toJSON throws, the stored list is left as it
                // was.
                if (user != null) array.put(user.toJSON());
            }
        } catch (JSONException e) {
            Timber.w(e, "Storing profiles");
            return;
        }
        preferences(context).edit().putString(KEY_SAY_PROFILES, array.toString()).apply();
    }

    /**
     * The chosen language: lv, ru or en. Until one is chosen, the device's language if it is one
     * of them, else lv.
     */
    public static String getLanguage(Context context) {
        // A stored value is returned as it is, without checking it against LANGUAGES. E.g. with
        // nothing stored, a device in ru gives ru, and a device in de gives lv, the first entry.
        String language = preferences(context).getString(KEY_LANGUAGE, null);
        if (language != null) return language;
        String device = Locale.getDefault().getLanguage();
        for (String known : LANGUAGES) {
            if (known.equals(device)) return known;
        }
        return LANGUAGES[0];
    }

    public static void saveLanguage(Context context, String language) {
        preferences(context).edit().putString(KEY_LANGUAGE, language).apply();
        // App.LOCALE is updated in the same call, so the running app matches the stored choice.
        App.LOCALE = new Locale(language);
    }

    public static boolean isLatvian(Context context) {
        return "lv".equals(getLanguage(context));
    }

    /**
     * Video autoplay: 0 never, 1 on Wi-Fi (the default), 2 always.
     */
    public static int getVideoFlag(Context context) {
        // Returns 1 until setVideoFlag stores a value. The flag is not range-checked here.
        return preferences(context).getInt(KEY_VIDEO_FLAG, 1);
    }

    public static void setVideoFlag(Context context, int flag) {
        preferences(context).edit().putInt(KEY_VIDEO_FLAG, flag).apply();
    }

    public static boolean getBiteDontAsk(Context context) {
        return preferences(context).getBoolean(KEY_BITE_DONT_ASK, false);
    }

    public static void setBiteDontAsk(Context context, boolean dontAsk) {
        preferences(context).edit().putBoolean(KEY_BITE_DONT_ASK, dontAsk).apply();
    }

    /**
     * Removes only the queue key. No other method here reads or writes it.
     */
    public static void clearMessageQueue(Context context) {
        preferences(context).edit().remove(KEY_MESSAGE_QUEUE).apply();
    }

    /**
     * The user who signed out last, for the sign-in screen; null title when there was none.
     */
    @Nullable
    public static String getPreviousUserTitle(Context context) {
        return preferences(context).getString(KEY_PREVIOUS_TITLE, null);
    }

    @Nullable
    public static String getPreviousUserImage(Context context) {
        return preferences(context).getString(KEY_PREVIOUS_IMAGE, null);
    }

    @Nullable
    public static String getPreviousUserEmail(Context context) {
        return preferences(context).getString(KEY_PREVIOUS_EMAIL, null);
    }

    /**
     * Forgets the previous user shown on the sign-in screen.
     */
    public static void clearPreviousUser(Context context) {
        preferences(context).edit()
                .remove(KEY_PREVIOUS_TITLE)
                .remove(KEY_PREVIOUS_IMAGE)
                .remove(KEY_PREVIOUS_EMAIL)
                .apply();
    }

    /**
     * Wipes everything; the signed-out user's title, picture and email stay for the sign-in
     * screen, and the language stays.
     */
    public static void clear(Context context) {
        // The user, email and language are read before the wipe, because the editor's clear
        // removes them.
        SharedPreferences preferences = preferences(context);
        User user = getUser(context);
        String email = getEmailAddress(context);
        String language = preferences.getString(KEY_LANGUAGE, null);
        // On commit, SharedPreferences applies clear before the puts whatever the call order, so
        // the values put below survive.
        SharedPreferences.Editor editor = preferences.edit().clear();
        // The previous-user keys are written only for a user with a title. Otherwise they are
        // wiped too, along with any earlier previous user. The picture kept is the large one.
        if (user != null && user.title != null) {
            editor.putString(KEY_PREVIOUS_TITLE, user.title)
                    .putString(KEY_PREVIOUS_IMAGE, user.image == null ? null : user.image.large)
                    .putString(KEY_PREVIOUS_EMAIL, email);
        }
        if (language != null) editor.putString(KEY_LANGUAGE, language);
        // commit writes synchronously, so a read right after clear sees the wiped file.
        editor.commit();
    }
}
