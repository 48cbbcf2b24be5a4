/*
 * Holds a level, a percentage and a nested UserDefault read from one JSON object. init checks any
 * _t against this struct's tag unless noCheck is set, then fills the fields, building user from
 * the nested object. toJSON mirrors this, serialising user through its own toJSON. cast returns
 * null unless the object's _t equals the tag.
 */
package lv.zentabex.api.d.zentabex17.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class UserItem extends ApiStruct {
    public Integer level;
    public Float percentage;
    public UserDefault user;
    public boolean noCheck = false;
    
    
    public UserItem() {
        super();
        this._T = 5446;
        this._CL = "D\\Zentabex17__UserItem";
    }
    
    public UserItem(JSONObject json, boolean noCheck) throws Exception {
        this._T = 5446;
        this._CL = "D\\Zentabex17__UserItem";
        this.noCheck = noCheck;
        init(json);
    }
    
    public UserItem(JSONObject json) throws Exception {
        this._T = 5446;
        this._CL = "D\\Zentabex17__UserItem";
        init(json);
    }
    
    public static UserItem cast(JSONObject obj) throws Exception {
        UserItem r = null;
        if (obj != null) {
            if (obj.has("_t")) {
                if (obj.optInt("_t") == 5446) {
                    r = new UserItem(obj);
                }
            }
        }
        return r;
    }
    
    public void init(JSONObject json) throws Exception {
        if (json != null) {
            // The tag check runs before any field is read, so a mismatch throws with no field set.
            if (!noCheck)
                if (json.has("_t")) {
                    if (json.optInt("_t") != this._T)
                        throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            
            this.level = json.optInt("level");
            
            // A missing percentage reads as 0 and is narrowed from double to float.
            this.percentage = (float) json.optDouble("percentage", 0);
            
            if (json.has("user") && !json.isNull("user"))
                this.user = new UserDefault(json.optJSONObject("user"));
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", _T);
        
        r.put("level", this.level);
        
        r.put("percentage", this.percentage);
        
        // toJSON cannot be called on a null user, so the key is put with null instead, which
        // org.json drops from the output.
        if (this.user == null)
            r.put("user", this.user);
        else
            r.put("user", this.user.toJSON());
        return r;
    }
}
