/*
 * Follows a user by uid. The optional notify flag asks whether notifications should be received.
 * _re parses the reply into a Status object.
 */
package lv.zentabex.api.blogs;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFollow extends ApiMethod<Status> {

    public UserFollow() {
        _T = 1924;
        _CL = "Blogs__UserFollow";
    }

    /**
     * Vai saņemt paziņojumus
     */
    @Nullable public Boolean notify;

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
        // When notify is null the key is removed, so the server's default applies. Only an
        // explicit true or false is sent.
        json.put("notify", notify);
        // uid has no @Nullable mark, but a null uid still leaves the key out.
        json.put("uid", uid);
        return json;
    }
}
