/*
 * Request for the Users__RemoveCover call. It sends a uid and reads the reply as a Status.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveCover extends ApiMethod<Status> {
    {
        _T = 2821;
        _CL = "Users__RemoveCover";
    }
    //<editor-fold desc="Fields">
    /**  Person id */
    public Integer uid;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The reply is parsed into the shared Status type, and exceptions propagate.
        re = new Status(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Written after super.toJSON, so 2821 is sent.
        json.put("_t", _T);

        // uid is not marked @Nullable, but a null value is still just omitted.
        json.put("uid", uid);
        return json;
    }
}
