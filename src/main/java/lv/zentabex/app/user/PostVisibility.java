/*
 * Keeps the user's default post visibility in private SharedPreferences as a visibility code plus
 * a set of group ids. The ids are stored as strings because preferences hold only string sets.
 * getPermissions and savePermissions convert between that form and a Permissions object. The other
 * methods map a visibility code to an icon or label resource. With nothing saved, visibility
 * defaults to VISIBILITY_EVERYONE with no groups.
 */
package lv.zentabex.app.user;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.DrawableRes;

import java.util.HashSet;
import java.util.Set;

import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.app.R;

public class PostVisibility {

    private static SharedPreferences getPreferences(Context ctx) {
        return ctx.getSharedPreferences("lv.zentabex2.POST_VISIBILITY", Context.MODE_PRIVATE);
    }

    @DrawableRes
    public static int getDrawable(Context ctx) {
        Permissions permissions = getPermissions(ctx);
        // Reads preferences on each call; nothing is cached.
        return getDrawableForValue(permissions.visibility);
    }

    @DrawableRes
    public static int getDrawableForValue(int value) {
        // Any value without its own case gets the friends icon.
        switch (value) {
            case Permissions.VISIBILITY_NONE:
                return R.drawable.ic_privacy_private_light;
            case Permissions.VISIBILITY_EVERYONE:
                return R.drawable.ic_privacy_public_light;
            case Permissions.VISIBILITY_FRIENDS:
                return R.drawable.ic_privacy_friends_light;
            case Permissions.VISIBILITY_REGISTERED:
                return R.drawable.ic_privacy_registered_light;
            default:
                return R.drawable.ic_privacy_friends_light;
        }
    }

    public static Permissions getPermissions(Context ctx) {
        int value = getPreferences(ctx).getInt("permissions_visibility", Permissions.VISIBILITY_EVERYONE);
        Set<String> groups = getPreferences(ctx).getStringSet("permissions_groups", new HashSet<>());
        Set<Integer> groupIds = new HashSet<>();
        for (String id : groups) {
            // Integer.valueOf throws NumberFormatException on a non-numeric entry; a stored
            // {"3","17"} becomes {3,17}.
            groupIds.add(Integer.valueOf(id));
        }
        Permissions permissions = new Permissions();
        permissions.visibility = value;
        permissions.gr = groupIds;
        return permissions;
    }

    public static String getText(Context ctx) {
        return ctx.getString(getTextForValue(getPermissions(ctx).visibility));
    }

    public static int getTextForValue(int value) {
        // Any value not listed falls to the permission_none label.
        switch (value) {
            case Permissions.VISIBILITY_EVERYONE:
                return R.string.permission_everyone;
            case Permissions.VISIBILITY_FRIENDS:
                return R.string.permission_friends;
            case Permissions.VISIBILITY_GROUPS:
                return R.string.permission_friends_groups;
            case Permissions.VISIBILITY_REGISTERED:
                return R.string.permission_registered;
            default:
                return R.string.permission_none;
        }
    }

    public static void savePermissions(Context ctx, Permissions permission) {
        Set<String> groups = new HashSet<>();
        // permission.gr is iterated, so it must be non-null; a group id of 17 is saved as "17".
        for (Integer id : permission.gr) {
            groups.add(String.valueOf(id));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        getPreferences(ctx).edit()
                .putInt("permissions_visibility", permission.visibility)
                .putStringSet("permissions_groups", groups)
                .apply();
    }
}
