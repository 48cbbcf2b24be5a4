/*
 * Sends an optional fid and builds a Player from the reply; Previous and Skip return the same
 * Player type.
 */
package lv.zentabex.api.d.mur;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.mur.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {

    @Nullable
    public Integer fid;

    public GetPlayer() {
        _T = 4927;
        _CL = "D\\Mur__GetPlayer";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = new Player(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // When fid is null, put removes the key, so the request carries only the type code and the
        // inherited fields.
        json.put("fid", fid);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> l) {
        successListener = l;
    }
}
