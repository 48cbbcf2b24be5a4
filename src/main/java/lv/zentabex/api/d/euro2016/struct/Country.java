/*
 * Holds three optional strings, abbr, text and title, for a JSON object of wire type 1951; init
 * reads them and toJSON writes them back. Either JSON constructor runs the "_t" check unless
 * noCheck is set, and cast only builds an instance when "_t" is present and equals 1951.
 */
package lv.zentabex.api.d.euro2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Country extends ApiStruct {

    public String abbr;
    public String text;
    public String title;
    public boolean noCheck = false;

    public Country() {
        _T = 1951;
        _CL = "D\\Euro2016__Country";
    }

    public Country(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 1951;
        _CL = "D\\Euro2016__Country";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public Country(JSONObject jsonObject) throws Exception {
        _T = 1951;
        _CL = "D\\Euro2016__Country";
        init(jsonObject);
    }

    public static Country cast(JSONObject jsonObject) throws Exception {
        Country impl = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t", 0) == 1951) {
                impl = new Country(jsonObject);
            } else {
                return null;
            }
        }
        return impl;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        if (!noCheck) {
            // A mismatched "_t" throws only when the key is present, so an object without "_t"
            // passes and is read as this type. The message names this class's own code.
            if (jsonObject.has("_t") && jsonObject.optInt("_t", 0) != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // Each string is assigned only when its key is present and non-null, so an absent key
        // keeps the field's current value instead of clearing it.
        if (jsonObject.has("abbr") && !jsonObject.isNull("abbr")) {
            abbr = jsonObject.optString("abbr", null);
        }
        if (jsonObject.has("text") && !jsonObject.isNull("text")) {
            text = jsonObject.optString("text", null);
        }
        if (jsonObject.has("title") && !jsonObject.isNull("title")) {
            title = jsonObject.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // JSONObject.put with a null value removes the key, so unset strings are left out of the
        // output.
        json.put("abbr", abbr);
        json.put("text", text);
        json.put("title", title);
        return json;
    }
}
