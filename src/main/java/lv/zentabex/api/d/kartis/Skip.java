/*
 * Sends code 5070 with the fid of a user and parses the reply into Player, the same result type
 * that GetPlayer and Vote return.
 */
package lv.zentabex.api.d.kartis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartis.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {

    /**
     * uid of user
     */
    public Integer fid;

    public Skip() {
        _T = 5070;
        _CL = "D\\Kartis__Skip";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // re is rebuilt from each response through the Player JSON constructor.
        re = new Player(json);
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
