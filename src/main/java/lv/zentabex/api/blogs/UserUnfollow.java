/*
 * Unfollows a user by uid. The reply is parsed into a Status object.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUnfollow extends ApiMethod<Status> {

    public UserUnfollow() {
        _T = 1925;
        _CL = "Blogs__UserUnfollow";
    }

    /**
     * Lietotāja ID
     */
    public Integer uid;

    @Override
    public void _re(JSONObject respObj) throws Exception {
        re = new Status(respObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null uid removes the key rather than sending null, so the request then names no user.
        json.put("uid", uid);
        return json;
    }
}
