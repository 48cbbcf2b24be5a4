/*
 * Holds a name and a string-to-string map parsed from JSON, and writes them back. init accepts
 * "data" either as an object, copying its entries, or as an array, keying each element by its
 * index. Any other kind of value leaves the map empty. toJSON always emits data as an object, so
 * an array input returns as an object with keys "0", "1" and so on.
 */
package lv.zentabex.api.profilenews.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventSection  extends ApiStruct {
    /*
     * ATTRIBUTES
     */
    public Map<String, String> data;
    public String name;

    /**
     * Skips the "_t" check in init; set by the two-argument constructor before init reads it.
     */
    public boolean noCheck = false;

    /*
     * CONSTRUCTORS
     */
    public EventSection() {
        _T = 852;
        _CL = "Profilenews__EventSection";
        // Creating the map here means data is never null, and toJSON can iterate it without a
        // check.
        data = new HashMap<>();
    }

    public EventSection(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        _T = 852;
        _CL = "Profilenews__EventSection";
        data = new HashMap<>();
        init(json);
    }

    public EventSection(JSONObject json) throws Exception {
        _T = 852;
        _CL = "Profilenews__EventSection";
        data = new HashMap<>();
        init(json);
    }

    /*
     * CAST
     */
    public static EventSection cast(JSONObject json) throws Exception {
        EventSection obj = null;
        // Null or "_t"-less JSON gives null; a different "_t" gives null instead of the exception
        // init would throw.
        if(json != null && json.has("_t")) {
            if (json.optInt("_t") != 852) {
                return null;
            }
            obj = new EventSection(json);
        }
        return obj;
    }

    /*
     * INITS
     */
    public void init(JSONObject json) throws Exception {
        if(json != null) {
            // Same rule as the other structs: absent "_t" passes, and a different one throws.
            if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            /*
             * DATA
             */
            if(json.has("data") && !json.isNull("data")) {
                // init adds to the existing map rather than replacing it, so a second init call
                // merges keys and overwrites duplicates.
                Object o = json.opt("data");
                if(o instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) o;
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Each value goes through optString, so a number such as 5 is stored as
                        // the string "5".
                        data.put(key, jsonObject.optString(key, null));
                    }

                } else if(o instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray) o;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Index keys are strings: ["a","b"] becomes {"0":"a","1":"b"}.
                        data.put(String.valueOf(i), jsonArray.optString(i, null));
                    }
                }
            }

            /*
             * NAME
             */
            if(json.has("name") && !json.isNull("name")) {
                name = json.optString("name", null);
            }

        }
    }

    /*
     * JSON ENCODE
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        // Built from a HashMap, so key order in the output need not match the order they were read
        // in.
        JSONObject dataJSON = new JSONObject();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            dataJSON.put(entry.getKey(), entry.getValue());
        }
        // An empty map still produces "data": {}, never an omitted key.
        json.put("data", dataJSON);

        json.put("name", name);

        return json;
    }
}
