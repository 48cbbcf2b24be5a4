/*
 * Request tagged 5397 that sends fid and parses the reply into a Player, the same type that
 * GetPlayer and Previous return.
 */
package lv.zentabex.api.d.dodrozi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dodrozi.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {

    public Integer fid;

    {
        _T = 5397;
        _CL = "D\\Dodrozi__Skip";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new Player(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // Unlike in GetPlayer, fid here is not marked nullable, though a null value would still
        // just omit the key.
        object.put("fid", fid);
        return object;
    }
}
