/*
 * Reads and writes one permission's enabled flag and numeric id as JSON tagged with this class's
 * "_t" code; cast filters on that code before constructing.
 */
package lv.zentabex.api.app.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Permission extends ApiStruct {

    public Boolean enabled;
    public Integer id;
    public boolean noCheck = false;


    public Permission() {
        _T = 4590;
        _CL = "App__Permission";
    }

    public Permission(JSONObject json, boolean noCheck)
            throws Exception {
        _T = 4590;
        _CL = "App__Permission";
        this.noCheck = noCheck;
        init(json);
    }
    
    public Permission(JSONObject json) throws Exception {
        _T = 4590;
        _CL = "App__Permission";
        init(json);
    }

    public static Permission cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        }
        if (json.optInt("_t") != 4590) {
            return null;
        }
        return new Permission(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t")
          && json.optInt("_t") != _T) {
            // The message names the expected code, not the one received, and the check is skipped
            // entirely when "_t" is absent.
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // isNull is true for a missing key as well as an explicit null, so enabled stays null
        // rather than false unless the key holds a value.
        this.enabled = json.isNull("enabled") ? null : json.optBoolean("enabled");
        this.id = json.optInt("id");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("enabled", enabled);
        json.put("id", id);
        return json;
    }
}
