/*
 * Carries a single string url under type code 4018. init reads it from JSON and toJSON writes it
 * back with "_t". cast is the non-throwing route: it returns null for any object whose "_t" is
 * missing or different.
 */
package lv.zentabex.api.gallery.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItemDownloadUrlRe extends ApiStruct {
    public String url;
    public boolean noCheck = false;

    public GetItemDownloadUrlRe() {
        _T = 4018;
        _CL = "Gallery__GetItemDownloadUrlRe";
    }

    public GetItemDownloadUrlRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 4018;
        _CL = "Gallery__GetItemDownloadUrlRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetItemDownloadUrlRe(JSONObject json) throws Exception {
        _T = 4018;
        _CL = "Gallery__GetItemDownloadUrlRe";
        init(json);
    }

    public static GetItemDownloadUrlRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 4018) {
            return null;
        }
        return new GetItemDownloadUrlRe(json);
    }

    public void init(JSONObject json) throws Exception {
        // Check if exists and type match
        if (json != null && !noCheck && json.has("_t") && json.optInt("_t") != _T) {
            // The message reports the expected code, _T, not the one found in the input.
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // With null input nothing is read, and url keeps its current value, which is null on a new
        // object.
        if (json != null) {
            if (json.has("url") && !json.isNull("url"))
                url = json.optString("url", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null url is dropped from the output by put rather than written as JSON null.
        json.put("url", url);
        return json;
    }
}
