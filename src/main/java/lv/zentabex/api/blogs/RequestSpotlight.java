/*
 * Sends a spotlight request with free text attached. The reply is parsed into a Status object.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSpotlight extends ApiMethod<Status> {

    public RequestSpotlight() {
        _T = 1982;
        _CL = "Blogs__RequestSpotlight";
    }

    /**
     * Sent unchanged as "text". If it is null the key is dropped, and no length or content check
     * happens here.
     */
    public String text;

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
        json.put("text", text);
        return json;
    }
}
