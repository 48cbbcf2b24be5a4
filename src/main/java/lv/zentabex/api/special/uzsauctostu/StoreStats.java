/*
 * Describes one API call that sends a single string, kw, and parses no reply; _re sets re to null
 * whatever the response holds.
 */
package lv.zentabex.api.special.uzsauctostu;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreStats extends ApiMethod<ApiStruct> {

    public String kw;

    public StoreStats() {
        _T          = 2644;
        _CL = "Special\\Uzsauctostu__StoreStats";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject val = super.toJSON();

        val.put("_t",          _T);
        // If kw is null the key is removed rather than sent, since org.json's put removes a key
        // mapped to null.
        val.put("kw", kw);
        return val;
    }
}
