/*
 * Holds a reply with two nullable flags, follow and say, and converts it to and from org.json
 * objects tagged with "_t" 993. A JSON object goes through cast or a constructor into init. init
 * checks the tag unless noCheck is set, then reads both flags. toJSON writes the tag and flags on
 * top of what the parent produces.
 */
package lv.zentabex.api.d.rasensdejo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckFollowSayRe extends ApiStruct {
    
    public Boolean follow;
    public Boolean say;
    public boolean noCheck = false;
    
    public CheckFollowSayRe() {
        this._T = 993;
        this._CL = "D\\Rasensdejo__CheckFollowSayRe";
    }
    
    public CheckFollowSayRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 993;
        this._CL = "D\\Rasensdejo__CheckFollowSayRe";
        
        // noCheck must be set before init runs, because init reads it to decide whether to check
        // the tag.
        this.noCheck = noCheck;
        this.init(json);
    }
    
    public CheckFollowSayRe(JSONObject json) throws Exception {
        this._T = 993;
        this._CL = "D\\Rasensdejo__CheckFollowSayRe";
        
        this.init(json);
    }
    
    public static CheckFollowSayRe cast(JSONObject json) throws Exception
    {
        CheckFollowSayRe v = null;
        if(json!=null && json.has("_t"))
        {
            if(json.optInt("_t")!=993) {
                return null;
            }
            v = new CheckFollowSayRe(json);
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
        
        // isNull is true both for a missing key and for JSON null, so either case leaves the flag
        // null. Any other value goes through optBoolean, so a non-boolean such as 5 reads as
        // false.
        this.follow = (json.isNull("follow"))          ? null : json.optBoolean("follow");
        this.say = (json.isNull("say"))          ? null : json.optBoolean("say");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        
        json.put("follow", this.follow);
        json.put("say", this.say);
        return json;
    }
    
}
