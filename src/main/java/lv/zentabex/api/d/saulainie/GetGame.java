/*
 * Requests a Game for an optional fid using type 1577 and parses the reply into Game.
 */
package lv.zentabex.api.d.saulainie;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.saulainie.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGame extends ApiMethod<Game> {
    /**
     * May stay null; toJSON then omits fid, since org.json drops keys put with null.
     */
    @Nullable
    public Integer fid;

    public GetGame() {
        this._T = 1577;
        this._CL = "D\\Saulainie__GetGame";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Game> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // SkipBrilles, SkipFriend and Vote parse their replies into this same Game type.
        re = new Game(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();

        jSon.put("_t", _T);
        jSon.put("fid", fid);

        return jSon;
    }
}
