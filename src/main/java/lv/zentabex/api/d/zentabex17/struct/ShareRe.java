/*
 * Holds the error and id fields read from a JSON object. init checks any _t against this struct's
 * tag unless noCheck is set, then reads both fields. toJSON writes them back beside _t, and cast
 * returns null unless the object's _t equals the tag.
 */
package lv.zentabex.api.d.zentabex17.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareRe extends ApiStruct {
    public Integer error;
    public String id;
    public boolean noCheck = false;
    
    
    public ShareRe() {
        super();
        this._T = 5449;
        this._CL = "D\\Zentabex17__ShareRe";
    }
    
    public ShareRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 5449;
        this._CL = "D\\Zentabex17__ShareRe";
        this.noCheck = noCheck;
        init(json);
    }
    
    public ShareRe(JSONObject json) throws Exception {
        this._T = 5449;
        this._CL = "D\\Zentabex17__ShareRe";
        init(json);
    }
    
    public static ShareRe cast(JSONObject obj) throws Exception {
        ShareRe r = null;
        if (obj != null) {
            if (obj.has("_t")) {
                if (obj.optInt("_t") == 5449) {
                    r = new ShareRe(obj);
                }
            }
        }
        return r;
    }
    
    public void init(JSONObject json) throws Exception {
        // A null object leaves every field unset, so error and id stay null.
        if (json != null) {
            if (!noCheck)
                if (json.has("_t")) {
                    if (json.optInt("_t") != this._T)
                        throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            
            // A missing error reads as 0, so a 0 cannot be told apart from an absent key.
            this.error = json.optInt("error");
            
            if (json.has("id") && !json.isNull("id"))
                this.id = json.optString("id", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", _T);
        
        r.put("error", this.error);
        
        // A null id leaves the key out of the output.
        r.put("id", this.id);
        
        return r;
    }
}
