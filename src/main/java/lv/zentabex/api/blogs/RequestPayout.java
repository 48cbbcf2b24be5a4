/*
 * Asks for a payout. The request has no parameters of its own, and the reply is parsed into a
 * Status object.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestPayout extends ApiMethod<Status> {

    public RequestPayout() {
        _T = 2065;
        _CL = "Blogs__RequestPayout";
    }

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
        // Only the inherited fields and "_t" are sent.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
