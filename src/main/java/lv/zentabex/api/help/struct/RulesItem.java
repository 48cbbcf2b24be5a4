/*
 * One titled section of rules text, read from and written to JSON with type number 4549. init
 * copies "text" and "title" only when they are present and non-null, so a missing key leaves the
 * field null. toJSON writes both back beside "_t".
 */
package lv.zentabex.api.help.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class RulesItem extends ApiStruct {
    /** flag to avoid type checking when needed */
    public boolean noCheck = false;
    public String text;
    public String title;

    public RulesItem() {
        _T = 4549;
        _CL = "Help__RulesItem";
    }

    public RulesItem(JSONObject json, boolean noCheck) throws Exception {
        _T = 4549;
        _CL = "Help__RulesItem";
        this.noCheck = noCheck;
        init(json);
    }

    public RulesItem(JSONObject json) throws Exception {
        _T = 4549;
        _CL = "Help__RulesItem";
        init(json);
    }

    public static RulesItem cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            // Returns null for a mismatched type, where init would throw. An object with no "_t"
            // also gives null here, though init itself would accept it.
            if (json.optInt("_t") != 4549) {
                return null;
            }
            return new RulesItem(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        } else if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (json.has("text") && !json.isNull("text")) {
            text = json.optString("text", null);
        }

        if (json.has("title") && !json.isNull("title")) {
            title = json.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("text", text);
        json.put("title", title);
        return json;
    }
}
