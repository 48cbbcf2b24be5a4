/*
 * Sends a request with no parameters. toJSON adds only "_t" to the parent's JSON, and _re wraps
 * the reply in a Collected.
 */
package lv.zentabex.api.d.senes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.senes.struct.Collected;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCollected extends ApiMethod<Collected> {
    public GetCollected(){
        _T = 4628;
        _CL = "D\\Senes__GetCollected";
    }
    
    @Override
    public void _re(JSONObject response)
                              throws Exception {
        // A null response gives a Collected whose fields are all null, because its init returns at
        // once on null.
        this.re = new Collected(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Collected> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        
        jsonObject.put("_t", _T);
        
        return jsonObject;
    }
}
