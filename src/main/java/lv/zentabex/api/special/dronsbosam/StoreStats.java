/*
 * Sends one "kw" value as game stats. The constructor sets _T and _CL, toJSON adds "_t" and "kw",
 * and the reply body is not parsed.
 */
package lv.zentabex.api.special.dronsbosam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Store game stats
 */
public class StoreStats extends ApiMethod<ApiStruct> {

    /**
     * Put under "kw"; leaving it null omits the key, since put with null removes the mapping.
     */
    public String kw;

    public StoreStats() {
        _T = 2980;
        _CL = "Special\\Dronsbosam__StoreStats";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Nothing is read from the reply; re stays null.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonStruct = super.toJSON();
        jsonStruct.put("_t", _T);
        jsonStruct.put("kw", kw);

        return jsonStruct;
    }
}
