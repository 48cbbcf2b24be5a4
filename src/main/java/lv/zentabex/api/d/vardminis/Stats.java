/*
 * Sends a kw value and ignores the reply body: _re sets the result to null instead of parsing it.
 * The listener is therefore typed on the base ApiStruct.
 */
package lv.zentabex.api.d.vardminis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiMethod<ApiStruct> {
    public String kw;

    public Stats() {
        _T = 5823;
        _CL = "D\\Vardminis__Stats";
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("kw", kw);
        return o;
    }

    @Override
    public void _re(JSONObject o) throws Exception {
        // The reply is not parsed, so the stored result is null after every reply.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> sl) {
        successListener = sl;
    }

}
