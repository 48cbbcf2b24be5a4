/*
 * Holds a users map read from a typed JSON reply and can write it back. Each constructor sets the
 * fixed type code and class label. init then checks the "_t" tag unless noCheck is set, and turns
 * each entry of "users" into a StatsUser. toJSON does the reverse, and cast builds an instance
 * only when the tag matches.
 */
package lv.zentabex.api.d.stats2015.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMoreRe extends ApiStruct {

    public boolean noCheck = false;
    public Map<Integer,StatsUser> users;
    
    public GetMoreRe() {
        super();
        
        // Created before init runs, because init only puts entries into the map.
        users = new HashMap<Integer, StatsUser>();

        this._T = 1114;
        this._CL = "D\\Stats2015__GetMoreRe";
    }

    public GetMoreRe(JSONObject r, boolean noCheck) throws Exception {
        super();
        
        users = new HashMap<Integer, StatsUser>();

        this._T = 1114;
        this._CL = "D\\Stats2015__GetMoreRe";
        // Set before init runs, because init reads it to decide whether to compare the tag.
        this.noCheck = noCheck;

        this.init(r);
    }

    public GetMoreRe(JSONObject r) throws Exception {
        super();
        
        users = new HashMap<Integer, StatsUser>();

        this._T = 1114;
        this._CL = "D\\Stats2015__GetMoreRe";

        this.init(r);
    }
    
    public void init(JSONObject r) throws Exception {
        if(r == null) {
            return;
        }

        // A reply with no "_t" passes. Only a tag that is present and different throws, and optInt
        // turns a non-numeric tag into 0, which also differs.
        if (!this.noCheck) {
            if (r.has("_t")) {
                if (r.optInt("_t") != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            } 
        }
        
        String key;
        
        if ( r.has("users") && !r.isNull("users")) {
            Object obj = r.opt("users");
            // An object is keyed by its own keys through parseInt, so a non-numeric key throws. An
            // array is keyed by position, so [a, b] gives 0 for a and 1 for b. Any other value
            // type is skipped.
            if(obj instanceof JSONObject) {
                JSONObject arr = (JSONObject)obj;
                for (Iterator iterator = arr.keys(); iterator.hasNext();) {
                    key = (String)iterator.next();
                    users.put(Integer.parseInt(key), new StatsUser(arr.optJSONObject(key)));
                }
            } else {
                if(obj instanceof JSONArray) {
                    JSONArray arr = (JSONArray)obj;
                    for(int i=0; i < arr.length(); i++) {
                        users.put(i, new StatsUser(arr.optJSONObject(i)));
                    }
                }
            }
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        
        res.put("_t", this._T);

        JSONObject obj = new JSONObject();
        // Always written as an object with decimal string keys, so an array read as [a, b] comes
        // back as {"0": a, "1": b}, and an empty map gives {}.
        for (Map.Entry<Integer, StatsUser> entry : users.entrySet()) {
            obj.put(entry.getKey().toString(), entry.getValue().toJSON());
        }

        res.put("users", obj);

        return res;
    }

    /**
     * Returns null for null input, for a missing "_t" and for any other tag, so unlike init it
     * never accepts an untagged object.
     */
    public static GetMoreRe cast(JSONObject r) throws Exception {
        GetMoreRe res = null;

        if(r != null) {
            if (r.has("_t")) {
                if (r.optInt("_t") != 1114) {
                    return null;
                } else {
                    res = new GetMoreRe(r);
                }
            }
        }

        return res;
    }
}
