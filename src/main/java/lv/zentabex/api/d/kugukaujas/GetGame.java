/*
 * Request for one game by gameId; toJSON adds _t and gameId to the base body, and _re turns the
 * JSON passed to it into a GetGameRe.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.GetGameRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Iegūst spēles datus pēc spēles identifikatora.
*/
public class GetGame extends ApiMethod<GetGameRe> {

    public Integer gameId;

    public GetGame() {
        _T = 2932;
        _CL = "D\\Kugukaujas__GetGame";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new GetGameRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGameRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // gameId is boxed, so leaving it unset sends no gameId key at all rather than zero.
        object.put("gameId", gameId);
        return object;
    }
}
