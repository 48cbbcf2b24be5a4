/*
 * Carries a single url string: init copies it from JSON and toJSON writes it back beside "_t",
 * with the usual "_t" check controlled by noCheck.
 */
package lv.zentabex.api.d.donats.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareRe extends ApiStruct {
    public boolean noCheck = false;
    public String url;

    public ShareRe(){
        _T  = 4871;
        _CL = "D\\Donats__ShareRe";
    }

    public ShareRe(JSONObject json, boolean data_noCheck) throws Exception {
        _T  = 4871;
        _CL = "D\\Donats__ShareRe";
        this.noCheck = data_noCheck;
        init(json);
    }

    public ShareRe(JSONObject json) throws Exception {
        _T  = 4871;
        _CL = "D\\Donats__ShareRe";
        init(json);
    }

    public static ShareRe cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4871) return new ShareRe(json);
            else return null;
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // The has and isNull guard means a missing or JSON-null url leaves the field untouched,
        // which is null on a fresh object; any other value is turned into its string form by
        // optString.
        if(json.has("url") && !json.isNull("url")) url = json.optString("url", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null url is dropped from the output by put instead of being written as JSON null.
        json.put("url", url);
        return json;
    }
}
