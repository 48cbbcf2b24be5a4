/*
 * Maps a JSON object with _t 1895 to a code, a name and a list of TravelCountry, and writes it
 * back. init reads code, then countries, then name, so if a country element throws, name is left
 * unset. cast returns null unless _t is 1895. The constructors run init, which throws on a
 * mismatching _t unless noCheck is set.
 */
package lv.zentabex.api.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TravelContinent extends ApiStruct {
    public boolean noCheck = false;

    public String code;
    public List<TravelCountry> countries = new ArrayList<>();
    public String name;

    public TravelContinent() {
        this._T = 1895;
        this._CL = "Blogs__TravelContinent";
    }

    public TravelContinent(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1895;
        this._CL = "Blogs__TravelContinent";
        this.noCheck = noCheck;
        init(json);
    }

    public TravelContinent(JSONObject json) throws Exception {
        this._T = 1895;
        this._CL = "Blogs__TravelContinent";
        init(json);
    }

    public static TravelContinent cast(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        if (!json.has("_t")) {
            return null;
        }

        if (json.optInt("_t") != 1895) {
            return null;
        }

        return new TravelContinent(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T +
                    "; Check your API SDK version!!!");
        }

        // The has and isNull guard keeps a missing or null code as a null field rather than the
        // text "null". optString stores a number such as 5 as the string "5".
        if (json.has("code") && !json.isNull("code")) {
            this.code = json.optString("code", null);
        }

        if (json.has("countries") && !json.isNull("countries")) {
            JSONArray countriesList = json.optJSONArray("countries");
            for (int i = 0; i < countriesList.length(); i++) {
                this.countries.add(new TravelCountry(countriesList.optJSONObject(i)));
            }
        }

        if (json.has("name") && !json.isNull("name")) {
            this.name = json.optString("name", null);
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // A null code or name is removed by put rather than written, while countries is always
        // written, as [] when empty.
        obj.put("code", this.code);
        JSONArray countriesList = new JSONArray();
        for (TravelCountry i : this.countries) {
            countriesList.put(i.toJSON());
        }
        obj.put("countries", countriesList);
        obj.put("name", this.name);

        return obj;
    }
}
