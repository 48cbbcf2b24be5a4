/*
 * Wraps a list of integer amounts under type id 721's sibling id 3987 and converts it to and from
 * JSON. The constructors set the tag and hand the data to init, which checks "_t" unless noCheck
 * is set. cast returns null for another type instead of throwing.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseAmounts extends ApiStruct {
    //public types
    public java.util.List<Integer> amounts;
    
    public boolean noCheck = false;
    
    //constructors
    public PurchaseAmounts() {
        super();
        amounts = new java.util.ArrayList<Integer>();
        
        this._T = 3987;
        this._CL = "Services__PurchaseAmounts";
    }
    
    public PurchaseAmounts(JSONObject data, boolean noCheck) throws Exception {
        super();
        amounts = new java.util.ArrayList<Integer>();
        
        this._T = 3987;
        this._CL = "Services__PurchaseAmounts";
        this.noCheck = noCheck;
        init(data);
    }
        
    public PurchaseAmounts(JSONObject data) throws Exception {
        super();
        amounts = new java.util.ArrayList<Integer>();
        
        this._T = 3987;
        this._CL = "Services__PurchaseAmounts";
        
        init(data);
    }
    
    public static PurchaseAmounts cast(JSONObject data) throws Exception {
        PurchaseAmounts result = null;
        
        if (data != null && data.has("_t")) {
            // A different "_t" yields null here, whereas the constructor would throw on the same
            // data.
            if (data.optInt("_t") != 3987) return null;
            result = new PurchaseAmounts(data);
        }
        
        return result;
    }
    
    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        
        if (!noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        
        // A missing or null amounts key leaves the list empty. Entries are appended, so a second
        // init adds to the first set instead of replacing it.
        if (data.has("amounts") && !data.isNull("amounts")) {
            JSONArray _dataArray = data.optJSONArray("amounts");
            for(int _i = 0; _i < _dataArray.length(); _i++) {
                // optInt turns JSON null or a non-numeric entry into 0, so [5, null, "x"] reads as
                // [5, 0, 0].
                this.amounts.add(_dataArray.optInt(_i));
            }
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        
        JSONArray amountsJsonArray = new JSONArray();
        for (Integer item : amounts) amountsJsonArray.put(item);
        result.put("amounts", amountsJsonArray);
        
        return result;
    }
}
