/*
 * Request with type id 2750 that sends an optional integer fid and parses its reply into a Player.
 */
package lv.zentabex.api.d.zobratins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zobratins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {
    @Nullable
    public Integer fid;

    public GetPlayer() {
        super._T = 2750;
        super._CL = "D\\Zobratins__GetPlayer";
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
        data.put("_t", super._T);
        // fid is marked @Nullable, and leaving it null omits the key from the request entirely.
        data.put("fid", fid);
        return data;
    }

}
