/*
 * Holds the reply to Collect: a nullable basketFull flag and counts of baskets and mushrooms. It
 * is built from JSON through a constructor or cast, checks the "_t" code unless noCheck is set,
 * and writes itself back with toJSON.
 */
package lv.zentabex.api.d.senes.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectRe extends ApiStruct {
    public Boolean basketFull;
    
    /** amount of received baskets */
    public Integer baskets;
    
    /** amount of added mushrooms */
    public Integer mushrooms;
    
    public CollectRe(){
        _T = 4651;
        _CL = "D\\Senes__CollectRe";
    }
    
    /**
     * noCheck must be set before init runs. The field initializer has already made it false by
     * this point, and init reads it to decide whether to check "_t".
     */
    public CollectRe(JSONObject response, boolean noCheck)
                     throws Exception {
        _T = 4651;
        _CL = "D\\Senes__CollectRe";
        this.noCheck = noCheck;
        
        init(response);
    }
    
    public CollectRe(JSONObject response)
                     throws Exception {
        _T = 4651;
        _CL = "D\\Senes__CollectRe";
        
        init(response);
    }
    
    /**
     * This is stricter than the constructor. It returns null for null input, for a missing "_t" or
     * for any other code; for example {"_t":4626} gives null here, while the constructor would
     * throw.
     */
    public static CollectRe cast(JSONObject response)
                                 throws Exception {
        if (response == null) return null;
        
        if (!response.has("_t")) return null;
        
        if (response.optInt("_t") != 4651)
            return null;
        
        return new CollectRe(response);
    }
    
    public boolean noCheck = false;
    
    public void init(JSONObject response)
                     throws Exception {
        if (response == null) return;
        
        // Throws only when "_t" is present and differs from _T. A reply with no "_t" at all is
        // accepted.
        if (!noCheck &&
                response.has("_t") &&
                response.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T +
                                        "; Check your API SDK version!!!");
        
        // isNull is true for a missing key and for JSON null, so basketFull stays null rather than
        // false. The counts use optInt, which gives 0 when the key is absent; {"baskets":2} gives
        // baskets 2, mushrooms 0 and basketFull null.
        basketFull = response.isNull("basketFull") ? null : response.optBoolean("basketFull");
        baskets = response.optInt("baskets");
        mushrooms = response.optInt("mushrooms");
    }
    
    @Override
    public JSONObject toJSON()
            throws JSONException {
        JSONObject jsonObject = super.toJSON();
        
        jsonObject.put("_t", _T);
        // A null basketFull is dropped by put, so an object parsed from {} writes back baskets 0
        // and mushrooms 0 with no basketFull key.
        jsonObject.put("basketFull", basketFull);
        jsonObject.put("baskets", baskets);
        jsonObject.put("mushrooms", mushrooms);
        
        return jsonObject;
    }
}
