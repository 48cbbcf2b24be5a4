/*
 * Request for one game with a coordinate and two flags: toJSON writes gameId, mega, radar, x and y
 * with _t over the base body, and _re parses the JSON passed to it into a ShootRe.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.ShootRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Šauj uz koordinātu pretinieka laukumā.
*/
public class Shoot extends ApiMethod<ShootRe> {

    public Integer gameId;

    public Boolean mega;

    public Boolean radar;

    public Integer x;

    public Integer y;

    public Shoot() {
        _T = 2936;
        _CL = "D\\Kugukaujas__Shoot";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new ShootRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ShootRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("gameId", gameId);
        // mega and radar are Boolean objects, so an unset flag is left out of the body rather than
        // sent as false; the same holds for null coordinates.
        object.put("mega", mega);
        object.put("radar", radar);
        object.put("x", x);
        object.put("y", y);
        return object;
    }
}
