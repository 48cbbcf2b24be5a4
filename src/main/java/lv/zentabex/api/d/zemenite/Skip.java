/*
 * Sends a fid and gets a Player in reply, the same result type as GetPlayer and Previous. Here fid
 * is required, while in GetPlayer it is optional.
 */
package lv.zentabex.api.d.zemenite;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zemenite.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__Skip` API method.
 */
public class Skip extends ApiMethod<Player> {

    // required properties
    public Integer fid;

    public Skip() {
        this._T = 4616;
        this._CL = "D\\Zemenite__Skip";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        // The reply is parsed as a Player, so the listener receives a player object instead of a
        // bare status.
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
        json.put("fid", fid);
        return json;
    }

}
