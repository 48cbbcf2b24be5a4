/*
 * Friend card parsed from reply JSON. Each constructor fixes the type code and _CL name; the JSON
 * ones then call init, which checks "_t" and copies image, name and uid. toJSON writes the same
 * fields back with the type code. cast returns null instead of an object when the JSON is null,
 * lacks "_t" or carries another type code.
 */
package lv.zentabex.api.d.huaweidavanas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendRe extends ApiStruct {

    public String image;

    public String name;

    public Integer uid;

    public boolean noCheck = false;

    public GetFriendRe() {
        super();
        _T = 1118;
        _CL = "D\\Huaweidavanas__GetFriendRe";
    }

    public GetFriendRe(JSONObject j, boolean noCheck) throws Exception {
        super();
        _T = 1118;
        _CL = "D\\Huaweidavanas__GetFriendRe";
        // noCheck must be assigned before init runs, because init reads it to decide whether a
        // mismatching "_t" is tolerated.
        this.noCheck = noCheck;
        init(j);
    }

    public GetFriendRe(JSONObject j) throws Exception {
        super();
        _T = 1118;
        _CL = "D\\Huaweidavanas__GetFriendRe";
        init(j);
    }

    public static GetFriendRe cast(JSONObject j) throws Exception {
        GetFriendRe result = null;

        if (j != null && j.has("_t")) {
            // Example: {"_t":1118,"uid":5} yields an object with uid 5, {"_t":7} yields null, and
            // JSON without "_t" also yields null.
            if (j.optInt("_t") != 1118) return null;
            result = new GetFriendRe(j);
        }

        return result;
    }

    public void init(JSONObject j) throws Exception {
        if (j != null) {
            // A reply without "_t" passes; the exception fires only when "_t" is present, differs
            // from _T and noCheck is false.
            if (!noCheck && j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            if (j.has("image") && !j.isNull("image")) image = j.optString("image",null);
            if (j.has("name") && !j.isNull("name")) name = j.optString("name", null);
            // A missing or non-numeric uid becomes 0, not null, whereas image and name keep their
            // previous value, null on a fresh object.
            uid = j.optInt("uid");
        }
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        // Null image or name are dropped by org.json's put, so they are absent from the output
        // rather than written as null.
        j.put("image", image);
        j.put("name", name);
        j.put("uid", uid);

        return j;
    }

}
