/*
 * Requests a Player, optionally for a given fid: toJSON adds "_t" and "fid" to the base payload,
 * and _re parses the reply. Previous and Skip return the same Player type.
 */
package lv.zentabex.api.d.zemenite;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zemenite.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__GetPlayer` API method.
 */
public class GetPlayer extends ApiMethod<Player> {

    // optional properties
    @Nullable public Integer fid;

    public GetPlayer() {
        this._T = 4596;
        this._CL = "D\\Zemenite__GetPlayer";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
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
        // When fid is null, put removes the key, so the request carries no fid at all.
        json.put("fid", fid);
        return json;
    }

}
