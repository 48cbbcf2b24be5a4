/*
 * Holds the parsed GetVideoId reply, one Integer id read in init and written by toJSON; init
 * throws when the JSON has a _t other than 2638 unless noCheck is set, and null JSON leaves id
 * null.
 */
package lv.zentabex.api.special.uzsauctostu.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVideoIdRe extends ApiStruct {

    public boolean noCheck = false;

    /**
     * Null only when init received null JSON or was never called; otherwise init always sets a
     * number.
     */
    public Integer id;

    public GetVideoIdRe() {
        _T        = 2638;
        _CL = "Special\\Uzsauctostu__GetVideoIdRe";
    }

    public static GetVideoIdRe cast(JSONObject json) throws Exception {
        GetVideoIdRe item = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 2638) {
                item = new GetVideoIdRe(json);
            }
        }

        return item;
    }

    public GetVideoIdRe(JSONObject json, boolean noCheck) throws Exception {
        _T        = 2638;
        _CL = "Special\\Uzsauctostu__GetVideoIdRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetVideoIdRe(JSONObject json) throws Exception {
        _T        = 2638;
        _CL = "Special\\Uzsauctostu__GetVideoIdRe";
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck) {
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // optInt returns 0 for a missing or non-numeric id, so {"_t":2638} yields id 0, not null.
        this.id = json.optInt("id");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject val = super.toJSON();
        val.put("_t", _T);
        // A null id removes the key instead of writing null.
        val.put("id", id);
        return val;
    }
}
