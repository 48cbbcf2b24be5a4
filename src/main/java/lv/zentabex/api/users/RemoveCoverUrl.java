/*
 * Request for the Users__RemoveCoverUrl call. It has the same shape as RemoveCover, with a uid
 * sent and a Status reply, but a different call id.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveCoverUrl extends ApiMethod<Status> {
    {
        // Differs from RemoveCover only in these two values, 2820 against 2821.
        _T = 2820;
        _CL = "Users__RemoveCoverUrl";
    }
    //<editor-fold desc="Fields">
    /**  Person id */
    public Integer uid;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The reply is parsed as Status, and errors propagate.
        re = new Status(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null uid removes the key from the body.
        json.put("uid", uid);
        return json;
    }
}
