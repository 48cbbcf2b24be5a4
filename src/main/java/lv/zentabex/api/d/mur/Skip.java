/*
 * Sends fid and parses the reply into a Player, the same result type returned by GetPlayer and
 * Previous.
 */
package lv.zentabex.api.d.mur;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.mur.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {

    public Integer fid;

    public Skip() {
        _T = 4936;
        _CL = "D\\Mur__Skip";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = new Player(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Unlike in GetPlayer, fid is not marked nullable here; if it is null, put still drops the
        // key rather than throwing.
        json.put("fid", fid);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> l) {
        successListener = l;
    }
}
