/*
 * Request with a game id and an x, y pair: gameId, x and y go into the body with _t, and _re turns
 * the JSON passed to it into a UseRadarRe.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.UseRadarRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Izmanto radaru pretinieka laukumā norādītajā koordinātē.
*/
public class UseRadar extends ApiMethod<UseRadarRe> {

    public Integer gameId;

    public Integer x;

    public Integer y;

    public UseRadar() {
        _T = 3403;
        _CL = "D\\Kugukaujas__UseRadar";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // Exceptions from the UseRadarRe constructor propagate out of _re and leave re as it was.
        re = new UseRadarRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UseRadarRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // A null gameId, x or y drops that key rather than sending zero.
        object.put("gameId", gameId);
        object.put("x", x);
        object.put("y", y);
        return object;
    }
}
