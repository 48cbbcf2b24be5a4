/*
 * Request with type id 2752 that takes no parameters and parses its reply into a Player, the same
 * result type as GetPlayer.
 */
package lv.zentabex.api.d.zobratins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zobratins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {
    public Previous() {
        super._T = 2752;
        super._CL = "D\\Zobratins__Previous";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Player(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> onSuccessListener) {
        super.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // Only _t is added, as there are no parameters to send.
        data.put("_t", super._T);
        return data;
    }

}
