/*
 * Extends Option with SMS details under type id 732: a numeric code, a keyword, two operator
 * strings, two phone strings, an auto flag and a short code. The data constructors first run
 * Option's own init with the base noCheck set to true. This reads the base fields even though "_t"
 * is 732. They then set the SMSOption tag and run the overriding init for the SMS fields. toJSON
 * starts from Option's JSON and adds the SMS fields on top.
 */
package lv.zentabex.api.services.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class SMSOption extends Option {
    //public types
    public Integer code;
    public String keyword;
    public String opers;
    public String opers2;
    public String phone;
    public String phone2;
    public Boolean setAuto;
    public String shortCode;
    
    /**
     * This field hides Option's noCheck. The constructors set the base one through super and this
     * one separately.
     */
    public boolean noCheck = false;
    
    //constructors
    public SMSOption() {
        super();
        this._T = 732;
        this._CL = "Services__SMSOption";
    }
    
    public SMSOption(JSONObject data, boolean noCheck) throws Exception {
        super();
        // super.init must be named explicitly because init is overridden. Setting the base noCheck
        // first lets that parse run with its flag on, before _T becomes 732.
        super.noCheck = true;
        super.init(data);
        this._T = 732;
        this._CL = "Services__SMSOption";
        this.noCheck = noCheck;
        // This is the overriding init, so "_t" is checked against 732 unless the argument is true.
        init(data);
    }
        
    public SMSOption(JSONObject data) throws Exception {
        super();
        super.noCheck = true;
        super.init(data);
        this._T = 732;
        this._CL = "Services__SMSOption";
        init(data);
    }
    
    public static SMSOption cast(JSONObject data) throws Exception {
        SMSOption result = null;
        
        if (data != null && data.has("_t")) {
            // Also returns null when data is null or has no "_t"; only 732 builds an instance.
            if (data.optInt("_t") != 732) return null;
            result = new SMSOption(data);
        }
        
        return result;
    }
    
    @Override
    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        
        if (!noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        
        // optInt gives 0 for an absent or non-numeric code, so code is never null after init.
        this.code = data.optInt("code");
        
        if (data.has("keyword") && !data.isNull("keyword")) {
            this.keyword = data.optString("keyword", null);
        }
        
        if (data.has("opers") && !data.isNull("opers")) {
            this.opers = data.optString("opers", null);
        }
        
        if (data.has("opers2") && !data.isNull("opers2")) {
            this.opers2 = data.optString("opers2", null);
        }
        
        if (data.has("phone") && !data.isNull("phone")) {
            this.phone = data.optString("phone", null);
        }
        
        if (data.has("phone2") && !data.isNull("phone2")) {
            this.phone2 = data.optString("phone2", null);
        }
        
        // An absent key and JSON null both leave setAuto null, so it is three-state rather than
        // defaulting to false.
        this.setAuto = data.isNull("setAuto") ? null : data.optBoolean("setAuto");
        
        if (data.has("shortCode") && !data.isNull("shortCode")) {
            this.shortCode = data.optString("shortCode", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        // The base class's fields come first. Writing "_t" here sets it to 732 whatever the base
        // output held.
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        
        result.put("code", code);
        
        result.put("keyword", keyword);
        
        result.put("opers", opers);
        
        result.put("opers2", opers2);
        
        result.put("phone", phone);
        
        result.put("phone2", phone2);
        
        result.put("setAuto", setAuto);
        
        result.put("shortCode", shortCode);
        
        return result;
    }
}
