/*
 * Sends a paged request built from count and pg. The reply is parsed into a Forest, whose list
 * holds one ForestCreature per returned entry. Both numbers are passed on exactly as the caller
 * set them.
 */
package lv.zentabex.api.d.senes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.senes.struct.Forest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetForest extends ApiMethod<Forest> {
    /** amount of items per page */
    public Integer count;
    
    /** page number */
    public Integer pg;
    
    public GetForest(){
        _T = 4623;
        _CL = "D\\Senes__GetForest";
    }
    
    @Override
    public void _re(JSONObject response)
                              throws Exception {
        this.re = new Forest(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Forest> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        
        jsonObject.put("_t", _T);
        // No default or bound is applied here, so a null count or pg is simply left out of the
        // request.
        jsonObject.put("count", count);
        jsonObject.put("pg", pg);
        
        return jsonObject;
    }
}
