/*
 * Sends a request that carries one mushroomId. Its reply is parsed as Collected, the same struct
 * that GetCollected returns, so callers read one shape from both calls. The constructor sets the
 * type code and toJSON adds "_t" plus the id.
 */
package lv.zentabex.api.d.senes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.senes.struct.Collected;

import org.json.JSONException;
import org.json.JSONObject;

public class Exchange extends ApiMethod<Collected> {
    /** Mushroom Id */
    public Integer mushroomId;
    
    public Exchange(){
        _T = 4629;
        _CL = "D\\Senes__Exchange";
    }
    
    @Override
    public void _re(JSONObject response)
                              throws Exception {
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
        // A null mushroomId is left out of the request, because put removes the key when the value
        // is null.
        jsonObject.put("mushroomId", mushroomId);
        
        return jsonObject;
    }
}
