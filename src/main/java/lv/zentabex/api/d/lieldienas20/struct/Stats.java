/*
 * Holds three int counters from a JSON record tagged 5018 and serializes them back under the same
 * keys.
 */
package lv.zentabex.api.d.lieldienas20.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiStruct {
    public Integer eggs;
    public Integer place;
    public Integer points;
    public boolean noCheck = false;

    public Stats() {
        _T = 5018;
        _CL = "D\\Lieldienas20__Stats";
    }

    /**
     * Passing true for noCheck skips the tag test in init, so a record tagged for another type is
     * read field by field without error.
     */
    public Stats(JSONObject json, boolean noCheck) throws Exception {
        _T = 5018;
        _CL = "D\\Lieldienas20__Stats";
        this.noCheck = noCheck;
        init(json);
    }

    public Stats(JSONObject json) throws Exception {
        _T = 5018;
        _CL = "D\\Lieldienas20__Stats";
        init(json);
    }

    public static Stats cast(JSONObject json) throws Exception {
        Stats result = null;
        if((json != null) && json.has("_t")) {
            if (json.optInt("_t") == 5018) {
                result = new Stats(json);
            } else {
                return null;
            }
        }
        return result;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }

        // Unlike the same-named fields of this package's User, these are read with optInt, so an
        // absent key yields 0, not null.
        eggs = json.optInt("eggs");
        place = json.optInt("place");
        points = json.optInt("points");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // put replaces any existing key, so "_t" in the output is 5018 whatever super.toJSON
        // returned.
        json.put("_t", _T);
        json.put("eggs", eggs);
        json.put("place", place);
        json.put("points", points);
        return json;
    }
}
