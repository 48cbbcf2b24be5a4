/*
 * Sends a uid together with a free-text reason and subject, on top of the base JSON and "_t", and
 * parses the reply into a Status.
 */
package lv.zentabex.api.insp.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteSpotlightUser extends ApiMethod<Status> {
    public String reason;
    public String subject;
    public Integer uid;

    public DeleteSpotlightUser() {
        _T = 2038;
        _CL = "Insp\\Blogs__DeleteSpotlightUser";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new Status(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        // Any of reason, subject or uid left null is dropped by put, so only the fields that were
        // set reach the request; an empty string is still sent.
        root.put("reason", reason);
        root.put("subject", subject);
        root.put("uid", uid);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }
}
