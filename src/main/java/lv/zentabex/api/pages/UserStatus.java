/*
 * Builds the user-status request: the constructor sets _T and _CL, toJSON adds "_t", pageId and
 * the optional uid to the parent's JSON, and _re wraps the reply in a UserStatusRe.
 */
package lv.zentabex.api.pages;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.pages.struct.UserStatusRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get user's status in a page
 */
public class UserStatus extends ApiMethod<UserStatusRe> {

    public Integer pageId;
    // uid     Optional
    @Nullable
    public Integer uid;
    
    public UserStatus() {
        _T = 258;
        _CL = "Pages__UserStatus";
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        re = new UserStatusRe(result);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UserStatusRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        result.put("pageId", pageId);
        // put removes the key when uid is null, so with uid unset the request carries pageId
        // alone.
        result.put("uid", uid);
        return result;
    }
}
