/*
 * Fetches blog user info as UserInfoRe. The optional uid selects the user, and when it is null no
 * "uid" key is sent at all.
 */
package lv.zentabex.api.blogs;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.UserInfoRe;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo extends ApiMethod<UserInfoRe> {

    public UserInfo() {
        _T = 1920;
        _CL = "Blogs__UserInfo";
    }

    // Optional
    /**
     * Lietotāja ID
     */
    @Nullable public Integer uid;

    @Override
    public void _re(JSONObject respObj) throws Exception {
        re = new UserInfoRe(respObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UserInfoRe> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // For example, uid = 10 sends "uid":10. When uid is null the key is removed and the
        // request carries only the inherited fields and "_t".
        json.put("uid", uid);
        return json;
    }
}
