/*
 * Serializes uid into a JSON request and parses the reply into a Status stored in re by _re.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Visit extends ApiMethod<Status> {

    public Integer uid;

    {
        this._T = 1399;
        this._CL = "Users__Visit";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // A new Status replaces any earlier re, so a reused instance keeps only the latest reply.
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("uid", uid);
        return json;
    }
}
