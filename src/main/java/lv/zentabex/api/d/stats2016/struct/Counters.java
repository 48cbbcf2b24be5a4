/*
 * Holds two nullable flags read from JSON and written back. The JSON-taking constructors call
 * init, which throws on a mismatching "_t" unless noCheck is set; cast returns null unless "_t"
 * equals 2663.
 */
package lv.zentabex.api.d.stats2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public boolean noCheck = false;

    public Boolean sharedGallery;
    public Boolean visitedTotal;

    public Counters(JSONObject j) throws Exception {
        _T = 2663;
        _CL = "D\\Stats2016__Counters";
        init(j);
    }

    public Counters(JSONObject j, boolean noCheck) throws Exception {
        _T = 2663;
        _CL = "D\\Stats2016__Counters";
        this.noCheck = noCheck;
        init(j);
    }

    public Counters() {
        _T = 2663;
        _CL = "D\\Stats2016__Counters";
    }

    public static Counters cast(JSONObject j) throws Exception {
        if (j == null || !j.has("_t")) return null;
        if (j.optInt("_t") != 2663) return null;
        return new Counters(j);
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        if (!noCheck && j.has("_t") && j.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // isNull is true both for a missing key and for JSON null, and both leave the field null.
        // Otherwise optBoolean returns true for true or the string "true", and false for anything
        // else.
        this.sharedGallery = j.isNull("sharedGallery") ? null : j.optBoolean("sharedGallery");
        this.visitedTotal = j.isNull("visitedTotal") ? null : j.optBoolean("visitedTotal");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null flag removes the key, so a value that came in as JSON null goes out as an absent
        // key.
        json.put("sharedGallery", sharedGallery);

        json.put("visitedTotal", visitedTotal);

        return json;
    }
}
