/*
 * Request that sends shipData as a string field; the base body gets _t and shipData, and _re turns
 * the JSON passed to it into a CreateGameRe.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.CreateGameRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Izveido kuģu kaujas spēli.
*/
public class CreateGame extends ApiMethod<CreateGameRe> {

    public String shipData;

    public CreateGame() {
        _T = 2897;
        _CL = "D\\Kugukaujas__CreateGame";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new CreateGameRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CreateGameRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // The string is sent as given with no checks here; a null shipData omits the key entirely.
        object.put("shipData", shipData);
        return object;
    }
}
