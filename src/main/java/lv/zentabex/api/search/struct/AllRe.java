/*
 * Holds a search result grouped by type, as a list of Users entries that each carry a type number
 * and their users. init reads a JSON object: it checks the _t type code, then builds one Users per
 * element of the types array. toJSON writes the same shape back out. cast returns null instead of
 * throwing when _t is missing or differs.
 */
package lv.zentabex.api.search.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllRe extends ApiStruct {
    public boolean noCheck = false;

    /**
     * Search result
     */
    public List<Users> types = new ArrayList<Users>();

    /**
     * Search result
     */
    public AllRe() {
        this._T = 1064;
        this._CL = "Search__AllRe";
    }
    /**
     * Search result
     */
    public AllRe(JSONObject obj, boolean noCheck) throws Exception {
        this._T = 1064;
        this._CL = "Search__AllRe";
        // noCheck has to be set before init runs, because init reads it to decide whether to
        // reject a mismatched _t.
        this.noCheck = noCheck;
        init(obj);
    }

    /**
     * Search result
     */
    public AllRe(JSONObject obj) throws Exception {
        this._T = 1064;
        this._CL = "Search__AllRe";
        init(obj);
    }

    public static AllRe cast(JSONObject obj) throws Exception {
        if(obj == null || !obj.has("_t")) return null;
        if(obj.optInt("_t") != 1064) return null;
        return new AllRe(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null) return;
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");


        if(obj.has("types") && !obj.isNull("types")) {
            JSONArray jsonArray = obj.optJSONArray("types");
            for(int i = 0; i < jsonArray.length(); i++) {
                // Each element uses the one-argument Users constructor, so that element's own _t
                // check stays on even when noCheck is set here. A non-object element gives null
                // from optJSONObject, which yields an empty Users.
                this.types.add(new Users(jsonArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);


        JSONArray typesArray = new JSONArray();
        for(Users item : this.types) {
            typesArray.put(item.toJSON());
        }
        obj.put("types", typesArray);

        return obj;
    }
}
