/*
 * Request that sends type code 5541 and a fid, and parses the reply into a Player stored in re for
 * the Player-typed success listener.
 */
package lv.zentabex.api.d.setev;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.setev.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns the player labeled with the given 'fid'.
 */
public class GetPlayer extends ApiMethod<Player> {

    @Nullable
    public Integer fid;

    public GetPlayer() {
        _T = 5541;
        _CL = "D\\Setev__GetPlayer";
    }

    @Override
    public void _re(JSONObject jSon) throws Exception {
        re = new Player(jSon);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> OnSuccessListener) {
        this.successListener = OnSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();
        jSon.put("_t", _T);
        // fid is marked @Nullable; when it is null, put removes the key and the request carries no
        // "fid" field.
        jSon.put("fid", fid);
        return jSon;
    }
}
