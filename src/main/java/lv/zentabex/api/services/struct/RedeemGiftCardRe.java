/*
 * Holds a list of service name strings under type id 4825 and converts it to and from JSON. The
 * constructors create the empty list, set the tag and pass the data to init. init rejects a
 * different "_t" unless noCheck is set. cast returns null in that case instead of throwing.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RedeemGiftCardRe extends ApiStruct {
    //public types
    public java.util.List<String> services;
    
    public boolean noCheck = false;
    
    //constructors
    public RedeemGiftCardRe() {
        super();
        services = new java.util.ArrayList<String>();
        
        this._T = 4825;
        this._CL = "Services__RedeemGiftCardRe";
    }
    
    public RedeemGiftCardRe(JSONObject data, boolean noCheck) throws Exception {
        super();
        services = new java.util.ArrayList<String>();
        
        this._T = 4825;
        this._CL = "Services__RedeemGiftCardRe";
        this.noCheck = noCheck;
        init(data);
    }
        
    public RedeemGiftCardRe(JSONObject data) throws Exception {
        super();
        services = new java.util.ArrayList<String>();
        
        this._T = 4825;
        this._CL = "Services__RedeemGiftCardRe";
        
        init(data);
    }
    
    public static RedeemGiftCardRe cast(JSONObject data) throws Exception {
        RedeemGiftCardRe result = null;
        
        if (data != null && data.has("_t")) {
            // Also returns null when data is null or carries no "_t", so callers must handle null.
            if (data.optInt("_t") != 4825) return null;
            result = new RedeemGiftCardRe(data);
        }
        
        return result;
    }
    
    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        
        if (!noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        
        // Each element is read with optString and a null fallback. The list is appended to, never
        // cleared, so a second init call adds to it.
        if (data.has("services") && !data.isNull("services")) {
            JSONArray _dataArray = data.optJSONArray("services");
            for(int _i = 0; _i < _dataArray.length(); _i++) {
                this.services.add(_dataArray.optString(_i, null));
            }
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        
        JSONArray servicesJsonArray = new JSONArray();
        // The key is always written, as an empty array when nothing was read.
        for (String item : services) servicesJsonArray.put(item);
        result.put("services", servicesJsonArray);
        
        return result;
    }
}
