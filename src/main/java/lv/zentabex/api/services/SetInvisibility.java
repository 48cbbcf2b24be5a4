/*
 * Sends one Boolean flag in a request tagged with the type number from the initializer. The reply
 * is parsed into the shared Status type held in re.
 */
package lv.zentabex.api.services;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetInvisibility extends ApiMethod<Status> {

    // request parameters
    public Boolean invisible;

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new Status(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);
        // A null invisible is dropped by put, so the request then carries neither true nor false.
        json.put("invisible", invisible); // boolean
        // </editor-fold>
        return json;
    }
    {
        _T = 3342;
        _CL = "Services__SetInvisibility";
    }
}
