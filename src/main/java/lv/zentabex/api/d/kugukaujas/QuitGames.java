/*
 * Parameterless request whose result is not parsed: toJSON adds only _t, and _re sets re to null.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Pamet visas lietotāja aktīvās spēles.
*/
public class QuitGames extends ApiMethod<ApiStruct> {

    public QuitGames() {
        _T = 2950;
        _CL = "D\\Kugukaujas__QuitGames";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // Unlike the parsing requests, nothing here can throw, so any JSON passed in leads to a
        // null result.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        return object;
    }
}
