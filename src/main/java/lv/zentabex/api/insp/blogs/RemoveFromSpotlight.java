/*
 * Sends one id with the "_t" code and parses the reply into a Status; it is built the same way as
 * AddToSpotlight, with a different code.
 */
package lv.zentabex.api.insp.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveFromSpotlight extends ApiMethod<Status> {
    public Integer id;

    public RemoveFromSpotlight() {
        _T = 2048;
        _CL = "Insp\\Blogs__RemoveFromSpotlight";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new Status(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        // A null id is dropped from the request by put rather than sent as JSON null.
        root.put("id", id);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }
}
