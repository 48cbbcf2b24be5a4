/*
 * Request with type code 5010 and an optional "from" string. Its reply type is the zentabex16
 * Counters, code 5009, which is a different structure from the same-named zentabex15 class holding
 * "say", "shared" and "images".
 */
package lv.zentabex.api.d.zentabex16;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zentabex16.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for a zentabex16 Counters reply. _re builds it through the Counters constructor, which
 * throws on a different "_t".
 */
public class GetCounters extends ApiMethod<Counters> {
    @Nullable
    public String from;

    public GetCounters() {
        this._T = 5010;
        this._CL = "D\\Zentabex16__GetCounters";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new Counters(jsonObject);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
        jSONObject.put("_t", this._T);
        // A null from removes the key, so the request then carries only the base fields and "_t".
        jSONObject.put("from", this.from);
        return jSONObject;
    }
}
