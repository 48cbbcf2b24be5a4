/*
 * Holds the terms rules reply under type number 4552: a title, an intro and an ordered list of
 * RulesItem sections, with no endnote unlike the privacy reply. The constructors set the type and
 * then call init. toJSON rebuilds the same shape, nesting each item's JSON.
 */
package lv.zentabex.api.help.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TermsRulesRe extends ApiStruct {
    /** flag to avoid type checking when needed */
    public boolean noCheck = false;
    public String intro;
    public List<RulesItem> items = new ArrayList<>();
    public String title;

    public TermsRulesRe() {
        _T = 4552;
        _CL = "Help__TermsRulesRe";
    }

    public TermsRulesRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 4552;
        _CL = "Help__TermsRulesRe";
        // Set before init so that this form can accept a JSON object tagged with another type.
        this.noCheck = noCheck;
        init(json);
    }

    public TermsRulesRe(JSONObject json) throws Exception {
        _T = 4552;
        _CL = "Help__TermsRulesRe";
        init(json);
    }

    public static TermsRulesRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 4552) {
                return null;
            }
            return new TermsRulesRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        } else if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (json.has("intro") && !json.isNull("intro")) {
            intro = json.optString("intro", null);
        }

        // Each call adds to the existing list, so running init again on a filled instance doubles
        // the entries. An element that is not an object yields a RulesItem with no fields set.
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
        json.put("intro", intro);

        // The array is always written, so an empty list goes out as [] rather than being left out.
        JSONArray jitems = new JSONArray();
        for (RulesItem v : items) {
            jitems.put(v.toJSON());
        }
        json.put("items", jitems);

        json.put("title", title);
        return json;
    }
}
