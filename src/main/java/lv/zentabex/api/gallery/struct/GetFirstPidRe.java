/*
 * Wraps one integer pid under type code 105. init reads it and toJSON writes it back with "_t",
 * while cast turns any payload whose "_t" is not 105 into null.
 */
package lv.zentabex.api.gallery.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFirstPidRe extends ApiStruct {
    public Integer pid;
    public boolean noCheck = false;

    public GetFirstPidRe() {
        _T = 105;
        _CL = "Gallery__GetFirstPidRe";
    }

    public GetFirstPidRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 105;
        _CL = "Gallery__GetFirstPidRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetFirstPidRe(JSONObject json) throws Exception {
        _T = 105;
        _CL = "Gallery__GetFirstPidRe";
        init(json);
    }

    public static GetFirstPidRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 105) {
            return null;
        }
        return new GetFirstPidRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // Unlike cast, this path accepts input with no "_t" at all. It throws only on a code that
        // is present and different, and only unless noCheck is set.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // A missing or non-numeric pid becomes 0, so a response without the key looks the same as
        // one with "pid": 0.
        pid = json.optInt("pid");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pid", pid);
        return json;
    }
}
