/*
 * Describes a request with no fields of its own. toJSON adds only the tag _t, and _re parses the
 * JSON it is given into a Counters kept in re.
 */
package lv.zentabex.api.d.zentabex18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zentabex18.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    public GetCounters() {
        super();
        _T = 5746;
        _CL = "D\\Zentabex18__GetCounters";
    }
    
    @Override
    public void _re(JSONObject json) throws Exception {
        // Throws if a present _t differs from Counters' own tag.
        Counters temp = new Counters(json);
        this.re = temp;
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", _T);
        return r;
    }
    
}
