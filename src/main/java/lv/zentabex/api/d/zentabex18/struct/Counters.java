/*
 * Reads a single nullable done flag from a JSON object and writes it back. init rejects a _t other
 * than this struct's tag unless noCheck is set. toJSON writes done beside _t, and cast returns
 * null unless the object's _t equals the tag.
 */
package lv.zentabex.api.d.zentabex18.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Boolean done;
    public boolean noCheck = false;
    
    
    public Counters() {
        super();
        this._T = 5745;
        this._CL = "D\\Zentabex18__Counters";
    }
    
    public Counters(JSONObject json, boolean noCheck) throws Exception {
        this._T = 5745;
        this._CL = "D\\Zentabex18__Counters";
        this.noCheck = noCheck;
        init(json);
    }
    
    public Counters(JSONObject json) throws Exception {
        this._T = 5745;
        this._CL = "D\\Zentabex18__Counters";
        init(json);
    }
    
    public static Counters cast(JSONObject obj) throws Exception {
        Counters r = null;
        if (obj != null) {
            if (obj.has("_t")) {
                if (obj.optInt("_t") == 5745) {
                    r = new Counters(obj);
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
        
        // isNull is true for a missing key or a JSON null, so both leave done null. Anything else
        // goes through optBoolean, which reads "done": 1 as false.
        this.done = json.isNull("done") ? null : Boolean.valueOf(json.optBoolean("done"));
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", _T);
        
        // A null done leaves the key out of the output.
        r.put("done", this.done);
        return r;
    }
}
