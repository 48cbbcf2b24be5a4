/*
 * Sends one pid with the "_t" code and parses the reply as a Status; unlike Approve, it carries no
 * category list.
 */
package lv.zentabex.api.insp.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Deny extends ApiMethod<Status> {
    public Integer pid;

    public Deny() {
        _T = 1998;
        _CL = "Insp\\Blogs__Deny";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new Status(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        // A null pid leaves no "pid" key, since put removes a key whose value is null.
        root.put("pid", pid);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }
}
