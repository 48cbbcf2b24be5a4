/*
 * Holds an integer charged value and two optional strings under type id 755. init reads them from
 * JSON after the usual "_t" check unless noCheck is set, and toJSON writes them back. cast is the
 * variant that returns null instead of throwing when "_t" names another type.
 */
package lv.zentabex.api.services.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SMSButtonStatusRe extends ApiStruct {
    //public types
    public Integer charged;
    public String extra;
    @Nullable public String extraText;
    
    public boolean noCheck = false;
    
    //constructors
    public SMSButtonStatusRe() {
        super();
        
        this._T = 755;
        this._CL = "Services__SMSButtonStatusRe";
    }
    
    public SMSButtonStatusRe(JSONObject data, boolean noCheck) throws Exception {
        super();
        
        this._T = 755;
        this._CL = "Services__SMSButtonStatusRe";
        this.noCheck = noCheck;
        init(data);
    }
        
    public SMSButtonStatusRe(JSONObject data) throws Exception {
        super();
        
        this._T = 755;
        this._CL = "Services__SMSButtonStatusRe";
        
        init(data);
    }
    
    public static SMSButtonStatusRe cast(JSONObject data) throws Exception {
        SMSButtonStatusRe result = null;
        
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 755) return null;
            result = new SMSButtonStatusRe(data);
        }
        
        return result;
    }
    
    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        
        if (!noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        
        // optInt gives 0 for an absent or non-numeric key, so charged is never null after init and
        // is always written out.
        this.charged = data.optInt("charged");
        
        if (data.has("extra") && !data.isNull("extra")) {
            this.extra = data.optString("extra", null);
        }
        
        // extraText stays null when the key is absent or JSON null, as its @Nullable marks for
        // callers.
        if (data.has("extraText") && !data.isNull("extraText")) {
            this.extraText = data.optString("extraText", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        
        result.put("charged", charged);
        
        result.put("extra", extra);
        
        // A null extra or extraText passed to put removes the key, so those strings are absent
        // rather than written as null.
        result.put("extraText", extraText);
        
        return result;
    }
}
