package lv.zentabex.api.d.pukainasspeles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request 5289 with no parameters. Like GetPlayer, its reply is parsed into a Player.
 */
public class Prev extends ApiMethod<Player> {

    public Prev() {
        this._T = 5289;
        this._CL = "D\\Pukainasspeles__Prev";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        this.successListener = listener;
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Player(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        // Only the type code is added to what the base class writes.
        result.put("_t", this._T);

        return result;
    }

}
