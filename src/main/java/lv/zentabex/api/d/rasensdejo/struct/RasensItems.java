/*
 * One record of two videos with their thumbnails, a pair id and a vote count, mapped to and from
 * org.json objects tagged 973. cast returns null unless "_t" is present and equal to 973. The
 * constructors run init, which fills the fields from the JSON, and toJSON rebuilds an object from
 * them. SearchRe and getDataRe build their item lists from this class.
 */
package lv.zentabex.api.d.rasensdejo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class RasensItems extends ApiStruct {
    
    public String firstVideo;
    public String firstVideoThumb;
    public Integer pairId;
    public String secondVideo;
    public String secondVideoThumb;
    public Integer votes;
    public boolean noCheck = false;
    
    public RasensItems() {
        this._T = 973;
        this._CL = "D\\Rasensdejo__RasensItems";
    }
    
    public RasensItems(JSONObject json, boolean noCheck) throws Exception {
        this._T = 973;
        this._CL = "D\\Rasensdejo__RasensItems";
        
        this.noCheck = noCheck;
        this.init(json);
    }
    
    public RasensItems(JSONObject json) throws Exception {
        this._T = 973;
        this._CL = "D\\Rasensdejo__RasensItems";
        
        this.init(json);
    }
    
    /**
     * Yields null for null input, for input without "_t" and for any other tag, so {"_t":972}
     * gives null rather than an exception.
     */
    public static RasensItems cast(JSONObject json) throws Exception
    {
        RasensItems v = null;
        if(json!=null && json.has("_t"))
        {
            if(json.optInt("_t")!=973) {
                return null;
            }
            v = new RasensItems(json);
        }            
        return v;
    }
    
    public void init(JSONObject json) throws Exception {
        if(json==null) {
            return;
        }
        
        // Throws only when "_t" is present and differs from the tag. An object with no "_t" is
        // accepted, and noCheck skips the check entirely.
        if(!this.noCheck) {
            if((json.has("_t") && json.optInt("_t")!=this._T)) {
                throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
            }
        }
        
        // String fields are set only when the key holds a non-null value, so on a reused instance
        // an absent key keeps the old string.
        if(json.has("firstVideo") && !json.isNull("firstVideo")) {
            this.firstVideo = json.optString("firstVideo", null);
        }
        if(json.has("firstVideoThumb") && !json.isNull("firstVideoThumb")) {
            this.firstVideoThumb = json.optString("firstVideoThumb", null);
        }
        // optInt gives 0 when the key is missing or not numeric, so pairId and votes are never
        // null after init, even though their type allows it.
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
        
        // org.json's put with a null value drops the key, so unset strings are left out of the
        // output.
        json.put("firstVideo", this.firstVideo);
        json.put("firstVideoThumb", this.firstVideoThumb);
        json.put("pairId", this.pairId);
        json.put("secondVideo", this.secondVideo);
        json.put("secondVideoThumb", this.secondVideoThumb);
        json.put("votes", this.votes);
        return json;
    }
    
}
