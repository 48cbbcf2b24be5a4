/*
 * Request with no parameters of its own: toJSON adds the type number to whatever the base class
 * builds, and _re turns the reply JSON into a GetCountersRe held in re.
 */
package lv.zentabex.api.d.zentabex14;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zentabex14.struct.GetCountersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<GetCountersRe> {
    
    public GetCounters() {
        _T = 3794;
        _CL = "D\\Zentabex14__GetCounters";
    }
    
    @Override
    public void _re(JSONObject jObj) throws Exception {
        this.re = new GetCountersRe(jObj);
    }
    
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCountersRe> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        // Base fields come first, so the _t put afterwards replaces any _t the base object already
        // holds.
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        return obj;
    }
    
}
