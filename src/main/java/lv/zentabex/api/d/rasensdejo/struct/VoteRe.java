/*
 * A reply with a single status string, read from and written to org.json objects tagged 985. cast
 * and the constructors lead into init. init checks the tag unless noCheck is true and copies
 * status only when it holds a non-null value. toJSON adds the tag and status to the parent's
 * object.
 */
package lv.zentabex.api.d.rasensdejo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteRe extends ApiStruct {
    
    public String status;
    public boolean noCheck = false;
    
    public VoteRe() {
        this._T = 985;
        this._CL = "D\\Rasensdejo__VoteRe";
    }
    
    public VoteRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 985;
        this._CL = "D\\Rasensdejo__VoteRe";
        
        this.noCheck = noCheck;
        this.init(json);
    }
    
    public VoteRe(JSONObject json) throws Exception {
        this._T = 985;
        this._CL = "D\\Rasensdejo__VoteRe";
        
        this.init(json);
    }
    
    /**
     * For {"status":"ok"} without "_t" this returns null, whereas new VoteRe on the same object
     * succeeds because init accepts a missing tag.
     */
    public static VoteRe cast(JSONObject json) throws Exception
    {
        VoteRe v = null;
        if(json!=null && json.has("_t"))
        {
            if(json.optInt("_t")!=985) {
                return null;
            }
            v = new VoteRe(json);
        }            
        return v;
    }
    
    public void init(JSONObject json) throws Exception {
        if(json==null) {
            return;
        }
        
        if(!this.noCheck) {
            if((json.has("_t") && json.optInt("_t")!=this._T)) {
                throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
            }
        }
        
        if(json.has("status") && !json.isNull("status")) {
            this.status = json.optString("status", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        
        // A null status is left out of the output, since org.json's put removes the key for a null
        // value.
        json.put("status", this.status);
        return json;
    }
    
}
