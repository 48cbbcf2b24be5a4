/*
 * Sends a yes or no choice about user fid with code 5069, and parses the reply into a Player
 * object, as Skip and GetPlayer do.
 */
package lv.zentabex.api.d.kartis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartis.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Player> {

    /**
     * uid of user
     */
    public Integer fid;
    /**
     * Choice to send. yes or no
     */
    public Boolean yes;

    public Vote() {
        _T = 5069;
        _CL = "D\\Kartis__Vote";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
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
        // A null yes is dropped from the payload, so leaving it unset sends no choice key at all
        // rather than false.
        json.put("fid", fid);
        json.put("yes", yes);
        return json;
    }
}
