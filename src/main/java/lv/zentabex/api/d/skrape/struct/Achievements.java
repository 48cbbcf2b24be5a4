/*
 * Holds a map of Achievement records keyed by integer and converts it to and from org.json. init
 * accepts the items either as an object keyed by numeric strings or as an array. It builds each
 * entry through Achievement's one-argument constructor, so each nested record gets its own "_t"
 * check regardless of this object's noCheck. toJSON always writes the object form.
 */
package lv.zentabex.api.d.skrape.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Achievements extends ApiStruct {

    public boolean noCheck = false;

    /**
     * Created empty in every constructor; init adds to it without clearing, so a second init
     * merges entries and overwrites equal keys.
     */
    public Map<Integer, Achievement> items;

    public Achievements() {
        super();
        items = new HashMap<>();

        _T = 4986;
        _CL = "D\\Skrape__Achievements";
    }

    public Achievements(JSONObject json, boolean noCheckIfSet) throws Exception {
        super();
        items = new HashMap<>();

        _T = 4986;
        _CL = "D\\Skrape__Achievements";
        noCheck = noCheckIfSet;
        init(json);
    }

    public Achievements(JSONObject json) throws Exception {
        super();
        items = new HashMap<>();

        _T = 4986;
        _CL = "D\\Skrape__Achievements";
        init(json);
    }

    public static Achievements cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 4986) {
                return null;
            }
            return new Achievements(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t")) {
            int checkType = json.optInt("_t");
            if (checkType != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        if (json.has("items") && !json.isNull("items")) {
            Object get = json.opt("items");

            // Items may arrive either keyed by numeric id or as a plain array
            if (get instanceof JSONObject) {
                Iterator<String> keys = ((JSONObject) get).keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    // Integer.parseInt throws NumberFormatException for a non-numeric key, which
                    // aborts init. A value that is not an object gives null from optJSONObject,
                    // and the Achievement built from it returns early from init with all fields
                    // null.
                    items.put(Integer.parseInt(key), new Achievement(((JSONObject) get).optJSONObject(key)));
                }
            } else if (get instanceof JSONArray) {

                // Array positions become keys, e.g. [a, b] gives {0: a, 1: b}; any other type of
                // items value is ignored.
                for (int i = 0; i < ((JSONArray) get).length(); i++)
                    items.put(i, new Achievement(((JSONArray) get).optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONObject itemss = new JSONObject();
        // Keys are written as strings, so an array input comes back as an object, e.g. {"0": ...,
        // "1": ...}.
        for (Map.Entry<Integer, Achievement> x : items.entrySet()) {
            itemss.put(x.getKey().toString(), x.getValue().toJSON());
        }
        json.put("items", itemss);
        return json;
    }
}
