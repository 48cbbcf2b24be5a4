/*
 * Sends a caller-supplied string under "json" and reads the reply as a Status.
 */
package lv.zentabex.api.android;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Dump extends ApiMethod<Status> {
    public String json;

    public Dump() {
        _T = 3455;
        _CL = "Android__Dump";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        // The string is written as a plain string value, not parsed, so the receiver gets escaped
        // text rather than a nested object.
        jsonObject.put("json", this.json);
        return jsonObject;
    }
}
