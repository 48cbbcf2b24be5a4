/*
 * Holds the privacy rules reply: an optional title, intro and endnote plus an ordered list of
 * RulesItem sections. Each constructor sets the type number 4550 and then calls init, which fills
 * fields from a JSONObject. toJSON writes the same keys back and nests each item's own JSON.
 */
package lv.zentabex.api.help.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyRulesRe extends ApiStruct {
    /** flag to avoid type checking when needed */
    public boolean noCheck = false;
    public String endnote;
    public String intro;
    public List<RulesItem> items = new ArrayList<>();
    public String title;

    public PrivacyRulesRe() {
        _T = 4550;
        _CL = "Help__PrivacyRulesRe";
    }

    public PrivacyRulesRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 4550;
        _CL = "Help__PrivacyRulesRe";
        // Must be assigned before init runs, because init reads it to decide whether to reject a
        // mismatched "_t".
        this.noCheck = noCheck;
        init(json);
    }

    public PrivacyRulesRe(JSONObject json) throws Exception {
        _T = 4550;
        _CL = "Help__PrivacyRulesRe";
        init(json);
    }

    public static PrivacyRulesRe cast(JSONObject json) throws Exception {
        // Unlike init, cast needs "_t" to be present: a null object, a missing "_t" or any value
        // other than 4550 gives null rather than an exception.
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 4550) {
                return null;
            }
            return new PrivacyRulesRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        } else if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (json.has("endnote") && !json.isNull("endnote")) {
            endnote = json.optString("endnote", null);
        }

        if (json.has("intro") && !json.isNull("intro")) {
            intro = json.optString("intro", null);
        }

        // Items are appended, not replaced, so calling init twice on one instance duplicates the
        // list. An array element that is not an object becomes a RulesItem with null text and
        // title.
        if (json.has("items") && !json.isNull("items")) {
            JSONArray arr = json.optJSONArray("items");
            for (int i = 0; i < arr.length(); i++) {
                items.add(new RulesItem(arr.optJSONObject(i)));
            }
        }

        if (json.has("title") && !json.isNull("title")) {
            title = json.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null string passed to put removes the key, so an absent field is written back as
        // absent, not as JSON null.
        json.put("endnote", endnote);
        json.put("intro", intro);

        JSONArray jitems = new JSONArray();
        for (RulesItem v : items) {
            jitems.put(v.toJSON());
        }
        json.put("items", jitems);

        json.put("title", title);

        return json;
    }
}
