/*
 * Builds a request tagged 3749 with no parameters besides "_t", and turns the reply into a
 * Counters instance through _re.
 */
package lv.zentabex.api.d.sieviesudiena18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena18.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    public GetCounters() {
        _T = 3749;
        _CL = "D\\Sieviesudiena18__GetCounters";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        // Counters throws if the reply carries a different "_t". It accepts the reply when that
        // key is absent.
        re = new Counters(obj);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        
        obj.put("_t", _T);
        return obj;
    }
}
