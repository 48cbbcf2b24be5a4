/*
 * Carries a created string, an image and a title between a "_t"-tagged JSON object and public
 * fields. cast rejects other codes with null, and init throws on a mismatch unless noCheck was set
 * by the two-argument constructor.
 */
package lv.zentabex.api.app.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Updates extends ApiStruct {

    /**
     * Kept as the raw string from JSON; no date parsing happens here.
     */
    public String created;
    public String image;
    public String title;
    public boolean noCheck = false;


    public Updates() {
        _T = 363;
        _CL = "App__Updates";
    }

    public Updates(JSONObject json, boolean noCheck)
            throws Exception {
        _T = 363;
        _CL = "App__Updates";
        this.noCheck = noCheck;
        init(json);
    }
    
    public Updates(JSONObject json) throws Exception {
        _T = 363;
        _CL = "App__Updates";
        init(json);
    }

    public static Updates cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        }
        if (json.optInt("_t") != 363) {
            return null;
        }
        return new Updates(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // Objects lacking "_t" are accepted; only a present and different code fails.
        if (!noCheck && json.has("_t")
          && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (json.has("created") && !json.isNull("created")) {
            this.created = json.optString("created", null);
        }
        if (json.has("image") && !json.isNull("image")) {
            this.image = json.optString("image", null);
        }
        if (json.has("title") && !json.isNull("title")) {
            this.title = json.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // "_t" is put after super.toJSON, so this class's code is the value in the result whatever
        // the parent wrote.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("created", created);
        json.put("image", image);
        json.put("title", title);
        return json;
    }
}
