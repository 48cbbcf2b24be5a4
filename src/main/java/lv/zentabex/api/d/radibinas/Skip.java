/*
 * Sends tag 5460 together with fid and parses the reply into a Player held in re, the same result
 * type that GetPlayer, Previous and Vote return.
 */
package lv.zentabex.api.d.radibinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.radibinas.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {
    /**
     * When fid is null, put removes the key, so the request carries no "fid".
     */
    public Integer fid = null;

    public Skip() {
        _T = 5460;
        _CL = "D\\Radibinas__Skip";
    }

    @Override
    public void _re(JSONObject jObj) throws Exception {
        re = new Player(jObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        jObj.put("fid", fid);
        return jObj;
    }
}
