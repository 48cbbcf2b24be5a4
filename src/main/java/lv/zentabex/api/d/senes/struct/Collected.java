/*
 * Holds the counts returned by GetCollected and Exchange: a basket count, twelve counters ms1 to
 * ms12, and totals of mushrooms and special ones. Both constructors that take JSON hand it to
 * init, which checks "_t" against _T unless noCheck is set and then reads each count. toJSON
 * writes every field back under the same key it was read from, so a parse followed by toJSON keeps
 * the values.
 */
package lv.zentabex.api.d.senes.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Collected extends ApiStruct {
    /** amount of collected baskets */
    public Integer baskets;
    
    /**
     * Each ms field maps to the JSON key of the same name. They are declared and read in text
     * order (ms1, ms10, ms11, ms12, ms2 and so on), which does not change any value.
     */
    public Integer ms1;
    
    public Integer ms10;
    
    public Integer ms11;
    
    public Integer ms12;
    
    public Integer ms2;
    
    public Integer ms3;
    
    public Integer ms4;
    
    public Integer ms5;
    
    public Integer ms6;
    
    public Integer ms7;
    
    public Integer ms8;
    
    public Integer ms9;
    
    /** amount of mushrooms */
    public Integer mushrooms;
    
    /** amount of special mushrooms */
    public Integer special;
    
    /**
     * The no-argument constructor leaves every count null. toJSON then adds only "_t" to the
     * parent's JSON, because put drops null values.
     */
    public Collected(){
        _T = 4626;
        _CL = "D\\Senes__Collected";
    }
    
    public Collected(JSONObject response, boolean noCheck)
                     throws Exception {
        _T = 4626;
        _CL = "D\\Senes__Collected";
        this.noCheck = noCheck;
        
        init(response);
    }
    
    public Collected(JSONObject response)
                     throws Exception {
        _T = 4626;
        _CL = "D\\Senes__Collected";
        
        init(response);
    }
    
    /**
     * Returns null instead of throwing when the input is null, lacks "_t", or carries another
     * code. A matching object is parsed with the check switched on.
     */
    public static Collected cast(JSONObject response)
                                 throws Exception {
        if (response == null) return null;
        
        if (!response.has("_t")) return null;
        
        if (response.optInt("_t") != 4626)
            return null;
        
        return new Collected(response);
    }
    
    /**
     * This is false by default, so any mismatched "_t" makes init throw unless the two-argument
     * constructor was given true.
     */
    public boolean noCheck = false;
    
    public void init(JSONObject response)
                     throws Exception {
        if (response == null) return;
        
        if (!noCheck &&
                response.has("_t") &&
                response.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T +
                                        "; Check your API SDK version!!!");
        
        // Every count uses optInt, so a key that is absent or not a number becomes 0, never null.
        // For example {"ms3":5} sets ms3 to 5 and all other counts to 0.
        baskets = response.optInt("baskets");
        ms1 = response.optInt("ms1");
        ms10 = response.optInt("ms10");
        ms11 = response.optInt("ms11");
        ms12 = response.optInt("ms12");
        ms2 = response.optInt("ms2");
        ms3 = response.optInt("ms3");
        ms4 = response.optInt("ms4");
        ms5 = response.optInt("ms5");
        ms6 = response.optInt("ms6");
        ms7 = response.optInt("ms7");
        ms8 = response.optInt("ms8");
        ms9 = response.optInt("ms9");
        mushrooms = response.optInt("mushrooms");
        special = response.optInt("special");
    }
    
    @Override
    public JSONObject toJSON()
            throws JSONException {
        JSONObject jsonObject = super.toJSON();
        
        jsonObject.put("_t", _T);
        jsonObject.put("baskets", baskets);
        jsonObject.put("ms1", ms1);
        jsonObject.put("ms10", ms10);
        jsonObject.put("ms11", ms11);
        jsonObject.put("ms12", ms12);
        jsonObject.put("ms2", ms2);
        jsonObject.put("ms3", ms3);
        jsonObject.put("ms4", ms4);
        jsonObject.put("ms5", ms5);
        jsonObject.put("ms6", ms6);
        jsonObject.put("ms7", ms7);
        jsonObject.put("ms8", ms8);
        jsonObject.put("ms9", ms9);
        jsonObject.put("mushrooms", mushrooms);
        jsonObject.put("special", special);
        
        return jsonObject;
    }
}
