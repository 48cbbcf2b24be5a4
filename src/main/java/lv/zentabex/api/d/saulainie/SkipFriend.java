/*
 * Sends a type 1585 request with no parameters of its own and parses the reply into a Game.
 */
package lv.zentabex.api.d.saulainie;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.saulainie.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class SkipFriend extends ApiMethod<Game> {
    public SkipFriend() {
        this._T = 1585;
        this._CL = "D\\Saulainie__SkipFriend";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Game> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The reply shape is shared with GetGame, SkipBrilles and Vote, all of which build a Game
        // from it.
        re = new Game(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();

        jSon.put("_t", _T);

        return jSon;
    }
}
