/*
 * Packs a single uid into a JSON request and parses the reply into a Status stored in re.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Unblock extends ApiMethod<Status> {

    public Integer uid;

    {
        // toJSON also writes _T into the request under the key _t; _CL is set alongside it for
        // every instance.
        this._T = 1388;
        this._CL = "Users__Unblock";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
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
