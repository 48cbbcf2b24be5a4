/*
 * Maps a JSON object onto date, days, level and percent and back. The JSON constructors run init,
 * which rejects a _t that differs from this struct's tag unless noCheck is set, then reads each
 * field. toJSON writes the fields back with the tag as _t, and cast returns null instead of an
 * object when the tag is missing or differs.
 */
package lv.zentabex.api.d.zentabex17.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Data extends ApiStruct {
    public String date;
    public Integer days;
    public Integer level;
    public Float percent;
    public boolean noCheck = false;
    
    
    public Data() {
        super();
        this._T = 5444;
        this._CL = "D\\Zentabex17__Data";
    }
    
    public Data(JSONObject json, boolean noCheck) throws Exception {
        this._T = 5444;
        this._CL = "D\\Zentabex17__Data";
        // Set before init, which reads it to decide whether to check _t.
        this.noCheck = noCheck;
        init(json);
    }
    
    public Data(JSONObject json) throws Exception {
        this._T = 5444;
        this._CL = "D\\Zentabex17__Data";
        init(json);
    }
    
    public static Data cast(JSONObject obj) throws Exception {
        Data r = null;
        if (obj != null) {
            if (obj.has("_t")) {
                if (obj.optInt("_t") == 5444) {
                    r = new Data(obj);
                }
            }
        }
        return r;
    }
    
    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;
        if (!noCheck)
            if (json.has("_t")) {
                if (json.optInt("_t") != this._T)
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        
        if (json.has("date") && !json.isNull("date"))
            this.date = json.optString("date", null);
        
        // optInt yields 0 for a missing key, so days and level end up 0, never null, once init has
        // run on a non-null object.
        this.days = json.optInt("days");
        
        this.level = json.optInt("level");
        
        // A missing or non-numeric percent becomes 0.0f.
        this.percent = (float) json.optDouble("percent", 0);
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", _T);
        
        r.put("date", this.date);
        
        r.put("days", this.days);
        
        r.put("level", this.level);
        
        r.put("percent", this.percent);
        return r;
    }
}
