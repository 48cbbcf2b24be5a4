/*
 * Request with type 4446 that sends no parameters yet returns a Player, the same result type
 * GetPlayer uses.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {

    public Previous() {
        this._T = 4446;
        this._CL = "D\\Karsts__Previous";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The reply is parsed by the same Player constructor GetPlayer relies on.
        this.re = new Player(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }

}
