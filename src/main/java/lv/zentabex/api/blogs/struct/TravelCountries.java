/*
 * Holds a flat list of TravelCountry read from the countries array of a JSON object with _t 1906,
 * and writes it back as a countries array. Each element is built with the TravelCountry
 * constructor. cast returns null unless _t is present and equals 1906.
 */
package lv.zentabex.api.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TravelCountries extends ApiStruct {
    /**
     * init reads this flag, and only the two-argument constructor sets it before calling init. It
     * is not passed on to the TravelCountry elements.
     */
    public boolean noCheck = false;

    public List<TravelCountry> countries = new ArrayList<>();

    public TravelCountries() {
        this._T = 1906;
        this._CL = "Blogs__TravelCountries";
    }

    public TravelCountries(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1906;
        this._CL = "Blogs__TravelCountries";
        this.noCheck = noCheck;
        init(json);
    }

    public TravelCountries(JSONObject json) throws Exception {
        this._T = 1906;
        this._CL = "Blogs__TravelCountries";
        init(json);
    }

    public static TravelCountries cast(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        if (!json.has("_t")) {
            return null;
        }

        if (json.optInt("_t") != 1906) {
            return null;
        }

        return new TravelCountries(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T +
                    "; Check your API SDK version!!!");
        }

        // An absent or null countries key leaves the list unchanged. Otherwise elements are
        // appended in array order, so a second init adds them again after the existing ones.
        if (json.has("countries") && !json.isNull("countries")) {
            JSONArray countriesList = json.optJSONArray("countries");
            for (int i = 0; i < countriesList.length(); i++) {
                this.countries.add(new TravelCountry(countriesList.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        JSONArray countriesList = new JSONArray();
        for (TravelCountry i : this.countries) {
            countriesList.put(i.toJSON());
        }
        obj.put("countries", countriesList);

        return obj;
    }
}
