/*
 * Request for the Users__Logout call. It sends a uid, and _re wraps the reply in the shared Status
 * result type.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logout
 */
public class Logout extends ApiMethod<Status> {
    {
        _T = 305;
        _CL = "Users__Logout";
    }
    //<editor-fold desc="Fields">
    /**  User ID */
    public Integer uid;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The reply is read into a Status, the same result type the removal calls use.
        re = new Status(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Written after super.toJSON so 305 is what is sent.
        json.put("_t", _T);

        // A null uid drops the key instead of sending JSON null.
        json.put("uid", uid);
        return json;
    }
}
