/*
 * Sends a request with no parameters and gets back a Player, the same result type as GetPlayer and
 * Skip. toJSON adds only "_t" to the base payload.
 */
package lv.zentabex.api.d.zemenite;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zemenite.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__Previous` API method.
 */
public class Previous extends ApiMethod<Player> {

    public Previous() {
        this._T = 4617;
        this._CL = "D\\Zemenite__Previous";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        // The response is parsed as a full Player, so listeners can share handling with GetPlayer
        // and Skip.
        this.re = new Player(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}
