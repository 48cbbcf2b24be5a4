/*
 * Maps between a JSON object tagged with type 118 and three settings: a colour scheme string and
 * two flags. cast returns null unless "_t" is 118. The constructors parse the input through init,
 * which leaves each value null when its key is missing or null. toJSON omits those null values, so
 * a round trip keeps absent settings absent.
 */
package lv.zentabex.api.gallery.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

    /**
     * When set before init, this lets input with a different "_t" through without an exception.
     */
    public boolean noCheck = false;

    public String colorScheme;
    public Boolean hideLikeRecommend;
    public Boolean seenTour;

    public Settings() {
        this._T = 118;
        this._CL = "Gallery__Settings";
    }

    public Settings(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 118;
        this._CL = "Gallery__Settings";
        this.noCheck = noCheck;
        init(json);
    }

    public Settings(JSONObject json) throws Exception {
        super();
        this._T = 118;
        this._CL = "Gallery__Settings";
        init(json);
    }

    public static Settings cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 118)
            return null;

        return new Settings(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        if (json.has("colorScheme") && !json.isNull("colorScheme")) {
            // After the null check, a non-string value is returned as its text form.
            this.colorScheme = json.optString("colorScheme", null);
        }

        // isNull covers both a missing key and JSON null; otherwise optBoolean is true only for
        // true or "true", so a value like 1 becomes false.
        this.hideLikeRecommend = json.isNull("hideLikeRecommend") ? null : json.optBoolean("hideLikeRecommend");

        this.seenTour = json.isNull("seenTour") ? null : json.optBoolean("seenTour");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        // put removes the key for a null value, so unset settings produce no entry.
        json.put("colorScheme", this.colorScheme);

        json.put("hideLikeRecommend", this.hideLikeRecommend);

        json.put("seenTour", this.seenTour);

        return json;
    }

}
