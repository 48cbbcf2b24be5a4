/*
 * Sends a request with no parameters of its own and parses the reply into a Player, as GetPlayer
 * and Skip also do.
 */
package lv.zentabex.api.d.mur;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.mur.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {

    public Previous() {
        _T = 4937;
        _CL = "D\\Mur__Previous";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        // The whole reply object goes to the Player constructor, and _re does no field handling of
        // its own.
        re = new Player(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> l) {
        successListener = l;
    }
}
