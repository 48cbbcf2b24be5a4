/*
 * Sends a uid and a reason with the "_t" code from the constructor and parses the reply into a
 * Status.
 */
package lv.zentabex.api.insp.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DenySpotlightRequest extends ApiMethod<Status> {
    public String reason;
    public Integer uid;

    public DenySpotlightRequest() {
        _T = 2034;
        _CL = "Insp\\Blogs__DenySpotlightRequest";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new Status(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        // put drops null values, so an unset reason gives a request whose only extra key, besides
        // the base fields and "_t", is "uid".
        root.put("reason", reason);
        root.put("uid", uid);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }
}
