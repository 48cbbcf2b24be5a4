/*
 * Builds a request asking whether friendId is a friend of userId, and reads the reply as a
 * CheckFriendshipRe. toJSON writes both ids after the type number. _re parses the response into
 * re.
 */
package lv.zentabex.api.app;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.CheckFriendshipRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Verify that both users are friends
 */
public class CheckFriendship extends ApiMethod<CheckFriendshipRe> {
    public Integer friendId;

    /**
     * userId may stay null, in which case the request holds friendId alone and the server decides
     * which user to compare against.
     */
    @Nullable
    public Integer userId;

    public CheckFriendship() {
        this._T = 294;
        this._CL = "App__CheckFriendship";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new CheckFriendshipRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CheckFriendshipRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", this._T);
        jsonObject.put("friendId", friendId);
        jsonObject.put("userId", userId);
        return jsonObject;
    }
}
