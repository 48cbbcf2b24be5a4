/*
 * Sends a request with one optional from string and parses the reply into Counters. The
 * constructor sets the type code and toJSON adds "_t" and from to the parent's JSON.
 */
package lv.zentabex.api.d.senes;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.senes.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    /**
     * When from is null, put removes the key, so the request carries no from field at all rather
     * than a JSON null.
     */
    @Nullable
    public String from;
    
    public GetCounters(){
        _T = 4606;
        _CL = "D\\Senes__GetCounters";
    }
    
    @Override
    public void _re(JSONObject response)
                              throws Exception {
        this.re = new Counters(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        
        jsonObject.put("_t", _T);
        jsonObject.put("from", from);
        
        return jsonObject;
    }
}
