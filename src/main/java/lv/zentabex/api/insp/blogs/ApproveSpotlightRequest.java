/*
 * Sends the uid of a spotlight request with the "_t" code and turns the reply into a Status. It
 * takes the same input as DenySpotlightRequest, but without a reason.
 */
package lv.zentabex.api.insp.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ApproveSpotlightRequest extends ApiMethod<Status> {
    public Integer uid;

    public ApproveSpotlightRequest() {
        _T = 2035;
        _CL = "Insp\\Blogs__ApproveSpotlightRequest";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new Status(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        // A null uid produces no "uid" key, since put removes keys whose value is null.
        root.put("uid", uid);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }
}
