/*
 * Request with a game id and a coordinate but no flags: gameId, x and y go into the body with _t,
 * and _re turns the JSON passed to it into a ShootMegaRe.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.ShootMegaRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Veic mega šāvienu uz koordinātu pretinieka laukumā.
*/
public class ShootMega extends ApiMethod<ShootMegaRe> {

    public Integer gameId;

    public Integer x;

    public Integer y;

    public ShootMega() {
        _T = 3399;
        _CL = "D\\Kugukaujas__ShootMega";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new ShootMegaRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ShootMegaRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        // Put after super.toJSON(), so this _t overrides any _t from the base object.
        object.put("_t", _T);
        object.put("gameId", gameId);
        // Coordinates are boxed; a null x or y drops that key instead of sending zero.
        object.put("x", x);
        object.put("y", y);
        return object;
    }
}
