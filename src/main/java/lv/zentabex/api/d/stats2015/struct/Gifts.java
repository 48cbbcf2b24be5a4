/*
 * Holds sent and received gift counts, plus the sender and receiver as GiftsUser objects, read
 * from a typed JSON object and written back. Each constructor sets the fixed type code and label.
 * init checks "_t" unless noCheck is set, reads both counts, and builds each nested user only when
 * its key is present and not null. cast builds an instance only when the tag matches.
 */
package lv.zentabex.api.d.stats2015.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Gifts extends ApiStruct {
    
    public boolean noCheck = false;
    public Integer giftsReceived;
    public GiftsUser giftsReceiver;
    public GiftsUser giftsSender;
    public Integer giftsSent;
    
    public Gifts() {
        super();

        this._T = 1105;
        this._CL = "D\\Stats2015__Gifts";
    }

    public Gifts(JSONObject r, boolean noCheck) throws Exception {
        super();

        this._T = 1105;
        this._CL = "D\\Stats2015__Gifts";
        // Set before init runs, because init reads it to decide whether to compare the tag.
        this.noCheck = noCheck;

        this.init(r);
    }

    public Gifts(JSONObject r) throws Exception {
        super();

        this._T = 1105;
        this._CL = "D\\Stats2015__Gifts";

        this.init(r);
    }
    
    public void init(JSONObject r) throws Exception {
        // With null input every field stays null; GetStatsRe reaches this path when its "gifts"
        // value is not an object.
        if(r == null) {
            return;
        }

        if (!this.noCheck) {
            if (r.has("_t")) {
                if (r.optInt("_t") != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            } 
        }
        
        // A missing or non-numeric count becomes 0, not null; the same holds for giftsSent.
        giftsReceived = r.optInt("giftsReceived");

        if (r.has("giftsReceiver") && !r.isNull("giftsReceiver")) {
            giftsReceiver =  new GiftsUser(r.optJSONObject("giftsReceiver"));
        }
        
        if (r.has("giftsSender") && !r.isNull("giftsSender")) {
            giftsSender =  new GiftsUser(r.optJSONObject("giftsSender"));
        }
        
        giftsSent = r.optInt("giftsSent");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        
        res.put("_t", this._T);

        res.put("giftsReceived", this.giftsReceived);
        
        // A null nested user is put as null, which org.json treats as removing the key, so the
        // output leaves it out.
        if(giftsReceiver == null) {
            res.put("giftsReceiver", this.giftsReceiver);
        } else {
            res.put("giftsReceiver", this.giftsReceiver.toJSON());
        }
        
        if(giftsSender == null) {
            res.put("giftsSender", this.giftsSender);
        } else {
            res.put("giftsSender", this.giftsSender.toJSON());
        }
        
        res.put("giftsSent", this.giftsSent);

        return res;
    }

    /**
     * Returns null for null input, for a missing "_t" and for any other tag.
     */
    public static Gifts cast(JSONObject r) throws Exception {
        Gifts res = null;

        if(r != null) {
            if (r.has("_t")) {
                if (r.optInt("_t") != 1105) {
                    return null;
                } else {
                    res = new Gifts(r);
                }
            }
        }

        return res;
    }
}
