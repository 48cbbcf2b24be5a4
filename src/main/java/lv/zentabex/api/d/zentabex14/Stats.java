/*
 * Request carrying one string, kw, under the same key next to the type number; its reply is read
 * as a plain Status stored in re.
 */
package lv.zentabex.api.d.zentabex14;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiMethod<Status> {
    
    public String kw;
    
    public Stats() {
        _T = 3808;
        _CL = "D\\Zentabex14__Stats";
    }
    
    @Override
    public void _re(JSONObject jObj) throws Exception {
        this.re = new Status(jObj);
    }
    
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // A null kw removes the key, so the request then carries only the base fields and _t.
        obj.put("kw", kw);
        return obj;
    }
    
}
