/*
 * Holds one page of Team entries together with a "pgs" count, converted to and from org.json
 * objects. init checks the "_t" tag against 3312 unless noCheck is set, turns each element of
 * "list" into a Team, and reads "pgs"; toJSON writes the same keys back.
 */
package lv.zentabex.api.d.vilki.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Teams extends ApiStruct {

    public List<Team> list;
    public Integer pgs;
    public boolean noCheck = false;

    public Teams(){
        _T = 3312;
        _CL = "D\\Vilki__Teams";
        list = new ArrayList<>();
    }

    public Teams(JSONObject json, boolean nonStrictCheck) throws Exception {
        _T = 3312;
        _CL = "D\\Vilki__Teams";
        list = new ArrayList<>();
        noCheck = nonStrictCheck;
        init(json);
    }

    public Teams(JSONObject json) throws Exception {
        _T = 3312;
        _CL = "D\\Vilki__Teams";
        list = new ArrayList<>();
        init(json);
    }

    /**
     * Returns null when the object is null, has no "_t", or carries a tag other than 3312, so
     * callers can probe an unknown object without catching.
     */
    public static Teams cast(JSONObject json) throws Exception {
        Teams object = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 3312) return null;
            object = new Teams(json);
        }
        return object;
    }

    /**
     * Adds to the existing list instead of clearing it; if "list" is absent or JSON null, the list
     * keeps whatever it already held.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (json.has("list") && !json.isNull("list")) {
            JSONArray array = json.optJSONArray("list");
            for (int i = 0; i < array.length(); i++) {
                list.add(new Team(array.optJSONObject(i)));
            }
        }
        // Absent or non-numeric "pgs" becomes 0, not null.
        pgs = json.optInt("pgs");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray array = new JSONArray();
        for (Team o : list) {
            array.put(o.toJSON());
        }
        // The array is always written, even when empty, so a reader sees "list":[] instead of a
        // missing key.
        json.put("list", array);
        json.put("pgs", pgs);

        return json;
    }
}
