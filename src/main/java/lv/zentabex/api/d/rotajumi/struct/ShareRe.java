/*
 * Holds the share reply, a single page URL, read from JSON after a type-code check against 4816
 * and written back by toJSON.
 */
package lv.zentabex.api.d.rotajumi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareRe extends ApiStruct {

    public boolean noCheck = false;

    /**
     * URL of share page
     */
    public String url;

    {
        _T = 4816;
        _CL = "D\\Rotajumi__ShareRe";
    }

    public ShareRe() {
    }

    public ShareRe(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public ShareRe(JSONObject json) throws Exception {
        init(json);
    }

    /**
     * Unlike the constructor, which throws on a mismatched "_t", cast answers null for a null
     * object, a missing "_t" or a different code.
     */
    public static ShareRe cast(JSONObject json) throws Exception {

        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") != 4816){
            return null;
        }
        return new ShareRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(json.has("url") && !json.isNull("url")) {
            // The has and isNull guard keeps url null for a missing or JSON-null key; optString
            // turns a non-string value into its string form.
            url = json.optString("url", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("url", url);
        return json;
    }
}
