/*
 * Request for the Users__GetCommonFriends call, built on Pg. The initializer fixes the call id and
 * name, toJSON turns fid and uid into the request body, and _re wraps the reply as a
 * GetCommonFriendsRe in re.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.users.struct.GetCommonFriendsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get common friends
 */
public class GetCommonFriends extends Pg<GetCommonFriendsRe> {
    {
        _T = 1437;
        _CL = "Users__GetCommonFriends";
    }
    //<editor-fold desc="Fields">
    /**  Friend id */
    public Integer fid;
    /**  Person id (optional) */
    @Nullable
    public Integer uid;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The whole reply object goes to the result constructor, and any parse exception
        // propagates out of _re.
        re = new GetCommonFriendsRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCommonFriendsRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // JSONObject.put removes a key whose value is null, so an unset fid or uid is simply left
        // out of the body.
        json.put("fid", fid);
        json.put("uid", uid);
        return json;
    }
}
