/*
 * Requests counters with an optional f parameter. toJSON adds _t and f to the base object, and _re
 * parses the reply into Counters, which throws if the reply's _t names another type.
 */
package lv.zentabex.api.d.vardminis;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vardminis.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    /**
     * Nullable; when null, put leaves "f" out of the request.
     */
    public @Nullable String f;

    public GetCounters() {
        _T = 5805;
        _CL = "D\\Vardminis__GetCounters";
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("f", f);
        return o;
    }

    @Override
    public void _re(JSONObject o) throws Exception {
        re = new Counters(o);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> sl) {
        successListener = sl;
    }

}
