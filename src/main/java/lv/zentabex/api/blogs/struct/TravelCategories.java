/*
 * Holds the list of TravelContinent read from the continents array of a JSON object with _t 1896,
 * and writes it back. Each element goes through the TravelContinent constructor, which in turn
 * builds its TravelCountry list, so parsing walks the whole continent-to-country tree. A continent
 * element whose _t is present but not 1895 throws. cast returns null unless _t is 1896.
 */
package lv.zentabex.api.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TravelCategories extends ApiStruct {
    public boolean noCheck = false;

    public List<TravelContinent> continents = new ArrayList<>();

    public TravelCategories() {
        this._T = 1896;
        this._CL = "Blogs__TravelCategories";
    }

    public TravelCategories(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1896;
        this._CL = "Blogs__TravelCategories";
        this.noCheck = noCheck;
        init(json);
    }

    public TravelCategories(JSONObject json) throws Exception {
        this._T = 1896;
        this._CL = "Blogs__TravelCategories";
        init(json);
    }

    public static TravelCategories cast(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        if (!json.has("_t")) {
            return null;
        }

        if (json.optInt("_t") != 1896) {
            return null;
        }

        return new TravelCategories(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // With noCheck false, {"_t":1895} throws here, while {} passes because the check needs _t
        // to be present.
        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T +
                    "; Check your API SDK version!!!");
        }

        // Continents are appended, so a repeated init call adds them again after the existing
        // ones.
        if (json.has("continents") && !json.isNull("continents")) {
            JSONArray continentsList = json.optJSONArray("continents");
            for (int i = 0; i < continentsList.length(); i++) {
                this.continents.add(new TravelContinent(continentsList.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        JSONArray continentsList = new JSONArray();
        for (TravelContinent i : this.continents) {
            continentsList.put(i.toJSON());
        }
        obj.put("continents", continentsList);

        return obj;
    }
}
