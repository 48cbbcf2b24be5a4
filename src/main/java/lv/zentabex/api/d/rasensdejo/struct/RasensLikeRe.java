/*
 * A reply carrying the same six fields as RasensItems, parsed from and written to org.json objects
 * tagged 1000. Building one from a JSON object runs init, which checks the tag unless noCheck is
 * true and then copies the fields. cast adds a pre-check that returns null for a wrong or missing
 * tag. toJSON writes the tag and fields onto the parent's object.
 */
package lv.zentabex.api.d.rasensdejo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class RasensLikeRe extends ApiStruct {
    
    public String firstVideo;
    public String firstVideoThumb;
    public Integer pairId;
    public String secondVideo;
    public String secondVideoThumb;
    public Integer votes;
    public boolean noCheck = false;
    
    public RasensLikeRe() {
        this._T = 1000;
        this._CL = "D\\Rasensdejo__RasensLikeRe";
    }
    
    public RasensLikeRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1000;
        this._CL = "D\\Rasensdejo__RasensLikeRe";
        
        this.noCheck = noCheck;
        this.init(json);
    }
    
    public RasensLikeRe(JSONObject json) throws Exception {
        this._T = 1000;
        this._CL = "D\\Rasensdejo__RasensLikeRe";
        
        this.init(json);
    }
    
    /**
     * Because the tag is checked here first, the tag check inside init cannot throw on this path.
     */
    public static RasensLikeRe cast(JSONObject json) throws Exception
    {
        RasensLikeRe v = null;
        if(json!=null && json.has("_t"))
        {
            if(json.optInt("_t")!=1000) {
                return null;
            }
            v = new RasensLikeRe(json);
        }            
        return v;
    }
    
    public void init(JSONObject json) throws Exception {
        if(json==null) {
            return;
        }
        
        // With the default noCheck of false, {"_t":973} makes init throw. The one-argument
        // constructor always uses that default.
        if(!this.noCheck) {
            if((json.has("_t") && json.optInt("_t")!=this._T)) {
                throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
            }
        }
        
        if(json.has("firstVideo") && !json.isNull("firstVideo")) {
            this.firstVideo = json.optString("firstVideo", null);
        }
        if(json.has("firstVideoThumb") && !json.isNull("firstVideoThumb")) {
            this.firstVideoThumb = json.optString("firstVideoThumb", null);
        }
        // For {"_t":1000,"votes":"x"}, optInt cannot parse "x", so votes ends up 0, and pairId,
        // being absent, is also 0.
        this.pairId = json.optInt("pairId");
        if(json.has("secondVideo") && !json.isNull("secondVideo")) {
            this.secondVideo = json.optString("secondVideo", null);
        }
        if(json.has("secondVideoThumb") && !json.isNull("secondVideoThumb")) {
            this.secondVideoThumb = json.optString("secondVideoThumb", null);
        }
        this.votes = json.optInt("votes");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        
        // Null fields vanish from the output because org.json's put removes a key given null. Once
        // init has run, pairId and votes are always written.
        json.put("firstVideo", this.firstVideo);
        json.put("firstVideoThumb", this.firstVideoThumb);
        json.put("pairId", this.pairId);
        json.put("secondVideo", this.secondVideo);
        json.put("secondVideoThumb", this.secondVideoThumb);
        json.put("votes", this.votes);
        return json;
    }
    
}
