/*
 * Builds a request that sends a single keyword string kw and parses the reply as a Status. toJSON
 * adds _t and kw to the base JSON.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveFromUserBlacklist extends ApiMethod<Status> {
    public String kw;

    public RemoveFromUserBlacklist() {
        _T = 4431;
        _CL = "Zinas__RemoveFromUserBlacklist";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null kw leaves the key out of the JSON, since org.json put removes null values.
        json.put("kw", kw);
        return json;
    }
}
