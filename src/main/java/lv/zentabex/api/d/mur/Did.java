/*
 * Describes one API request that writes the kw field and the type code into a JSON object and
 * discards whatever the reply contains.
 */
package lv.zentabex.api.d.mur;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Did extends ApiMethod<ApiStruct> {

    public String kw;

    public Did() {
        _T = 4953;
        _CL = "D\\Mur__Did";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        // The reply is not parsed, so re stays null for anything that reads it after this call.
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("kw", kw);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> l) {
        successListener = l;
    }
}
