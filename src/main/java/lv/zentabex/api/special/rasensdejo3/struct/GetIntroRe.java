/*
 * Holds two nullable flags, follow and hashtag, read from a JSON object tagged with type 2365 and
 * written back in the same shape. Each constructor sets the tag and class name; the JSON-taking
 * ones then call init, cast adds a tag check in front of them, and toJSON reverses init.
 */
package lv.zentabex.api.special.rasensdejo3.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {
    public Boolean follow;
    public Boolean hashtag;

    /**
     * init reads this field, so the two-argument constructor assigns it before calling init;
     * otherwise the field initializer's false applies.
     */
    public boolean noCheck = false;

    public GetIntroRe() {
        super();
        _T = 2365;
        _CL = "Special\\Rasensdejo3__GetIntroRe";
    }

    public GetIntroRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 2365;
        _CL = "Special\\Rasensdejo3__GetIntroRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetIntroRe(JSONObject json) throws Exception {
        super();
        _T = 2365;
        _CL = "Special\\Rasensdejo3__GetIntroRe";
        init(json);
    }

    /**
     * Returns null for a null object, for one without "_t", or for one whose "_t" is not 2365;
     * only a matching tag yields an instance.
     */
    public static GetIntroRe cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (json.has("_t")) {
            if (json.optInt("_t") != 2365) return null;
            return new GetIntroRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck)
            if (json.has("_t"))
                if (json.optInt("_t") != _T)
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // isNull is true for a missing key as well as for JSON null, so an absent flag stays null
        // instead of becoming false.
        follow = json.isNull("follow") ? null : json.optBoolean("follow");
        hashtag = json.isNull("hashtag") ? null : json.optBoolean("hashtag");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("follow", follow);
        json.put("hashtag", hashtag);

        return json;
    }
}
