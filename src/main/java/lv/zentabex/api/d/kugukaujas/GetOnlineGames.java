/*
 * Parameterless request; toJSON adds only _t to the base body, and _re wraps the JSON passed to it
 * in an OnlineGames struct.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.OnlineGames;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Iegūst informāciju par aktīvajām kuģukaujas spēlēm.
*/
public class GetOnlineGames extends ApiMethod<OnlineGames> {

    public GetOnlineGames() {
        _T = 2915;
        _CL = "D\\Kugukaujas__GetOnlineGames";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new OnlineGames(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<OnlineGames> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        // Placed after super.toJSON() so it overrides any _t the base object set.
        object.put("_t", _T);
        return object;
    }
}
