/*
 * Sends one id, under the key "id", together with the "_t" code from the constructor, and parses
 * the reply into a Status.
 */
package lv.zentabex.api.insp.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddToSpotlight extends ApiMethod<Status> {
    public Integer id;

    public AddToSpotlight() {
        _T = 2047;
        _CL = "Insp\\Blogs__AddToSpotlight";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new Status(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        // If id is null it is left out of the JSON, because put with a null value removes the key.
        root.put("id", id);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }
}
