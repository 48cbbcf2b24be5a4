/*
 * Carries a single string js under type code 3426, moved between JSON and the field by init and
 * toJSON.
 */
package lv.zentabex.api.gallery.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGalExtraJSRe extends ApiStruct {
    public String js;
    public boolean noCheck = false;

    public GetGalExtraJSRe() {
        _T = 3426;
        _CL = "Gallery__GetGalExtraJSRe";
    }

    public GetGalExtraJSRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3426;
        _CL = "Gallery__GetGalExtraJSRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetGalExtraJSRe(JSONObject json) throws Exception {
        _T = 3426;
        _CL = "Gallery__GetGalExtraJSRe";
        init(json);
    }

    public static GetGalExtraJSRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 3426) {
            return null;
        }
        return new GetGalExtraJSRe(json);
    }

    public void init(JSONObject json) throws Exception {
        // Check if exists and type match
        if (json != null && !noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Null input is allowed and reads nothing. js then stays null, and toJSON leaves out the
        // key because put with null removes it.
        if (json != null) {
            // The guard leaves js unchanged for a missing or JSON-null key, so it stays null on a
            // fresh object.
            if (json.has("js") && !json.isNull("js"))
                js = json.optString("js", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null js is removed from the output instead of being written as JSON null.
        json.put("js", js);
        return json;
    }
}
