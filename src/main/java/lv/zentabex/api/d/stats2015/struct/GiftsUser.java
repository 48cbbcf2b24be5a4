/*
 * Holds one gift sender or receiver: a gifts string, id, image, sex, title and url, read from a
 * typed JSON object and written back. Each constructor sets the fixed type code and label. init
 * checks "_t" unless noCheck is set, then copies each key. toJSON writes the same keys, and cast
 * builds an instance only when the tag matches.
 */
package lv.zentabex.api.d.stats2015.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftsUser extends ApiStruct {
    
    public boolean noCheck = false;
    public String gifts;
    public Integer id;
    public String image;
    public Integer sex;
    public String title;
    public String url;
    
    public GiftsUser() {
        super();

        this._T = 1106;
        this._CL = "D\\Stats2015__GiftsUser";
    }

    public GiftsUser(JSONObject r, boolean noCheck) throws Exception {
        super();

        this._T = 1106;
        this._CL = "D\\Stats2015__GiftsUser";
        this.noCheck = noCheck;

        this.init(r);
    }

    public GiftsUser(JSONObject r) throws Exception {
        super();

        this._T = 1106;
        this._CL = "D\\Stats2015__GiftsUser";

        this.init(r);
    }
    
    public void init(JSONObject r) throws Exception {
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
        
        if (r.has("gifts") && !r.isNull("gifts")) {
            // Reached only after the has and isNull checks, so a missing key leaves the field
            // null. A non-string value is stored as its text, for example 5 as "5".
            gifts =  r.optString("gifts", null);
        }
        
        // id and sex become 0 when they are missing or not numeric, so they are never null once
        // init has read an object.
        id = r.optInt("id");
        
        if (r.has("image") && !r.isNull("image")) {
            image =  r.optString("image", null);
        }
        
        sex = r.optInt("sex");
        
        if (r.has("title") && !r.isNull("title")) {
            title =  r.optString("title", null);
        }
        
        if (r.has("url") && !r.isNull("url")) {
            url =  r.optString("url", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        
        res.put("_t", this._T);

        // put with a null value removes the key, so an unset string field is left out rather than
        // written as JSON null.
        res.put("gifts", this.gifts);

        res.put("id", this.id);

        res.put("image", this.image);

        res.put("sex", this.sex);

        res.put("title", this.title);

        res.put("url", this.url);

        return res;
    }

    /**
     * Returns null for null input, for a missing "_t" and for any tag other than 1106.
     */
    public static GiftsUser cast(JSONObject r) throws Exception {
        GiftsUser res = null;

        if(r != null) {
            if (r.has("_t")) {
                if (r.optInt("_t") != 1106) {
                    return null;
                } else {
                    res = new GiftsUser(r);
                }
            }
        }

        return res;
    }
}
