/*
 * Holds one optional unsubscribed flag and converts it to and from a JSON object whose "_t" tag is
 * 5472. Each JSON constructor sets the inherited _T and _CL and then calls init. init checks the
 * tag unless noCheck is set. cast returns null for a missing or different tag instead of throwing,
 * and toJSON writes the tag back along with the flag.
 */
package lv.zentabex.api.d.hokejs2021.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Boolean unsubscribed;
    
    
    public Counters() {
        _T = 5472;
        _CL = "D\\Hokejs2021__Counters";
        
    }
    
    public Counters(JSONObject json, boolean noCheck) throws Exception {
        _T = 5472;
        _CL = "D\\Hokejs2021__Counters";
        // This must be assigned before init runs, because init reads noCheck to decide whether to
        // compare the "_t" tag.
        this.noCheck = noCheck;
        init(json);
    }
    
    public Counters(JSONObject json) throws Exception {
        _T = 5472;
        _CL = "D\\Hokejs2021__Counters";
        init(json);
    }
    
    public boolean noCheck;
    
    public static Counters cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        // optInt gives 0 for a non-numeric tag, so such input also returns null here rather than
        // reaching the constructor.
        if (json.optInt("_t") != 5472) return null;
        
        return new Counters(json);
    }
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!noCheck) {
            // An object with no "_t" key passes this check; only a present tag that differs from
            // _T throws.
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        
        // A missing key and a JSON null both leave the field null. Any other value goes through
        // optBoolean, so true or the string "true" gives true and a value such as 1 gives false.
        unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
        
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        
        res.put("_t", _T);
        res.put("unsubscribed", unsubscribed);
        
        return res;
    }
    
}
