/*
 * Describes a request that sends one id and parses no result: _re ignores its JSON and always sets
 * re to null.
 */
package lv.zentabex.api.d.zentabex18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Prieka extends ApiMethod<ApiStruct> {
    public Integer id;
    
    public Prieka() {
        super();
        _T = 5744;
        _CL = "D\\Zentabex18__Prieka";
    }
    
    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = null;
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", _T);
        
        // A null id leaves the key out, since org.json's put removes a key whose value is null.
        r.put("id", id);
        return r;
    }
    
}
