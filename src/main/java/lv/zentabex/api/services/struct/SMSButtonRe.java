/*
 * Holds a numeric id and a phone string under type id 753. init converts them from JSON and toJSON
 * writes them back. cast returns null for any other "_t" instead of throwing.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SMSButtonRe extends ApiStruct {
    //public types
    public Integer id;
    public String phone;
    
    public boolean noCheck = false;
    
    //constructors
    public SMSButtonRe() {
        super();
        
        this._T = 753;
        this._CL = "Services__SMSButtonRe";
    }
    
    public SMSButtonRe(JSONObject data, boolean noCheck) throws Exception {
        super();
        
        this._T = 753;
        this._CL = "Services__SMSButtonRe";
        this.noCheck = noCheck;
        init(data);
    }
        
    public SMSButtonRe(JSONObject data) throws Exception {
        super();
        
        this._T = 753;
        this._CL = "Services__SMSButtonRe";
        
        init(data);
    }
    
    public static SMSButtonRe cast(JSONObject data) throws Exception {
        SMSButtonRe result = null;
        
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 753) return null;
            result = new SMSButtonRe(data);
        }
        
        return result;
    }
    
    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        
        if (!noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        
        // id becomes 0, not null, when the key is absent or not numeric, so toJSON always writes
        // an id.
        this.id = data.optInt("id");
        
        // phone is set only when the key is present and non-null. Otherwise it stays null, and
        // toJSON's put with null leaves the key out.
        if (data.has("phone") && !data.isNull("phone")) {
            this.phone = data.optString("phone", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        
        result.put("id", id);
        
        result.put("phone", phone);
        
        return result;
    }
}
