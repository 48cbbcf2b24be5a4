/*
 * Wraps one nullable recommended flag carried by a JSON object tagged 2432: init parses it, toJSON
 * writes it back, and cast is a factory that also checks the tag.
 */
package lv.zentabex.api.special.rasensdejo3.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendRe extends ApiStruct {
    public Boolean recommended;

    public boolean noCheck = false;

    public RecommendRe() {
        super();
        _T = 2432;
        _CL = "Special\\Rasensdejo3__RecommendRe";
    }

    public RecommendRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 2432;
        _CL = "Special\\Rasensdejo3__RecommendRe";
        this.noCheck = noCheck;
        init(json);
    }

    public RecommendRe(JSONObject json) throws Exception {
        super();
        _T = 2432;
        _CL = "Special\\Rasensdejo3__RecommendRe";
        init(json);
    }

    /**
     * Unlike the constructors, which accept an untagged object, cast gives null when "_t" is
     * absent or differs from 2432.
     */
    public static RecommendRe cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (json.has("_t")) {
            if (json.optInt("_t") != 2432) return null;
            return new RecommendRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        // An object with no "_t" passes; only a present tag that differs from _T throws, and a
        // non-numeric tag reads as 0 and so fails.
        if (!noCheck)
            if (json.has("_t"))
                if (json.optInt("_t") != _T)
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        recommended = json.isNull("recommended") ? null : json.optBoolean("recommended");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // org.json drops a key that is put with a null value, so an unset flag is left out instead
        // of written as null.
        json.put("recommended", recommended);

        return json;
    }
}
