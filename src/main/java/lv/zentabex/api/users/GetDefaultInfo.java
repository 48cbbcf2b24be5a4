/*
 * Request for the Users__GetDefaultInfo call. The body holds "_t" plus an optional uid, and the
 * reply JSON is wrapped as a UserDefaultInfo in re.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.UserDefaultInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get user information
 */
public class GetDefaultInfo extends ApiMethod<UserDefaultInfo> {
    {
        _T = 1403;
        _CL = "Users__GetDefaultInfo";
    }
    //<editor-fold desc="Fields">
    /**  Person id (optional) */
    @Nullable
    public Integer uid;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // Parsing is left wholly to the UserDefaultInfo constructor, and its exceptions pass
        // through unchanged.
        re = new UserDefaultInfo(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UserDefaultInfo> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // This is written after super.toJSON, so this class's _T is sent even if the superclass
        // put its own "_t".
        json.put("_t", _T);

        // A null uid leaves the key out, because put removes null-valued keys.
        json.put("uid", uid);
        return json;
    }
}
