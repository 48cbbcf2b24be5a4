/*
 * Sends a single uid, plus the "_t" code from the constructor, on top of the base request JSON,
 * and _re wraps the reply in a Status.
 */
package lv.zentabex.api.insp.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddSpotlightUser extends ApiMethod<Status> {
    public Integer uid;

    public AddSpotlightUser() {
        _T = 2039;
        _CL = "Insp\\Blogs__AddSpotlightUser";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new Status(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        // A null uid is removed by put rather than written, so the request then carries only the
        // base fields and "_t".
        root.put("uid", uid);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }
}
