/*
 * Request wrapper for remote call type 4057 that sends one character string to begin a run. No
 * result is parsed, so re is always null.
 */
package lv.zentabex.api.special.zzbonusgame;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<ApiStruct> {

    public String character;

    public StartGame() {
        _T = 4057;
        _CL = "Special\\Zzbonusgame__StartGame";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply body is not read at all.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override 
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Leaving character null removes the key instead of writing JSON null.
        json.put("character", character);

        return json;
    }
}
