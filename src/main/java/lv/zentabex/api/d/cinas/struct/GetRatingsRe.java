/*
 * Reads a JSON record tagged 5226 into a nullable canShare flag and a list of Rating objects, and
 * writes both back; each Rating is converted by its own constructor and toJSON.
 */
package lv.zentabex.api.d.cinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRatingsRe extends ApiStruct {
    public Boolean canShare;
    public List<Rating> ratings = new ArrayList<>();

    public boolean noCheck = false;

    public GetRatingsRe() {
        this._T = 5226;
        this._CL = "D\\Cinas__GetRatingsRe";
    }

    public GetRatingsRe(JSONObject data, boolean noCheck) throws Exception {
        this._T = 5226;
        this._CL = "D\\Cinas__GetRatingsRe";
        this.noCheck = noCheck;
        init(data);
    }
    
    public GetRatingsRe(JSONObject data) throws Exception {
        this._T = 5226;
        this._CL = "D\\Cinas__GetRatingsRe";
        init(data);
    }

    /**
     * Matching is on the numeric "_t" alone; a record with the right code is then parsed with the
     * type check on, which it passes by construction.
     */
    public static GetRatingsRe cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5226) return null;
        return new GetRatingsRe(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        
        // A present, non-null value is read with optBoolean, while an absent or JSON-null key
        // keeps canShare null, giving three states.
        canShare = data.isNull("canShare") ? null : data.optBoolean("canShare");
        if (data.has("ratings") && !data.isNull("ratings")) {
            JSONArray list = data.optJSONArray("ratings");
            for (int i=0;i<list.length();i++) {
                ratings.add(new Rating(list.optJSONObject(i)));
            }
        }
        
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("canShare", canShare);
        // An empty list still writes "ratings" as an empty array, so the key is present even when
        // the input lacked it.
        JSONArray listratings = new JSONArray();
        for (Rating iterator : ratings) {
            listratings.put(iterator.toJSON());
        }
        data.put("ratings", listratings);
        return data;
    }
}
