/*
 * Carries the three strings of a type-1633 response, jsonText, text and title, between JSON and
 * Java. cast and the constructors share the same "_t" screening and init entry point used by the
 * other response types. init copies each string only when its key is present and not JSON null.
 * toJSON writes all three back after the "_t" tag.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRulesRe extends ApiStruct {

    public GetRulesRe() {
        _T = 1633;
        _CL = "Groups__GetRulesRe";
    }

    public GetRulesRe(JSONObject src, boolean rawResponce) throws Exception {
        _T = 1633;
        _CL = "Groups__GetRulesRe";
        noCheck = rawResponce;
        init(src);
    }

    public GetRulesRe(JSONObject src) throws Exception {
        _T = 1633;
        _CL = "Groups__GetRulesRe";
        init(src);
    }

    public static GetRulesRe cast(JSONObject src) throws Exception {
        GetRulesRe res = null;
        if (src != null && src.has("_t")) {
            if (src.optInt("_t") != 1633) {
                return null;
            }
            res = new GetRulesRe(src);
        }
        return res;
    }

    /**
     * When true, init ignores a mismatched "_t". The two-argument constructor sets it from its
     * second argument.
     */
    public boolean noCheck = false;
    public String jsonText;
    public String text;
    public String title;

    public void init(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        if (!noCheck && src.has("_t") && src.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // The three fields are read independently, so any subset can stay null.
        if (src.has("jsonText") && !src.isNull("jsonText")) {
            jsonText = src.optString("jsonText", null);
        }

        if (src.has("text") && !src.isNull("text")) {
            text = src.optString("text", null);
        }

        if (src.has("title") && !src.isNull("title")) {
            title = src.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t",_T);

        // jsonText
        res.put("jsonText", jsonText);

        // text
        res.put("text", text);

        // title
        res.put("title", title);

        return res;
    }
}
