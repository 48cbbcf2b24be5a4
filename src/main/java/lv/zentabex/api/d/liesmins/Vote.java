package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends fid and parses the reply as a Player, unlike VoteUser, which reads a Status.
 */
public class Vote extends ApiMethod<Player> {

    public Integer fid;

    {
        _T = 4098;
        _CL = "D\\Liesmins__Vote";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Player(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null fid is left out of the request by org.json.
        json.put("fid", fid);
        return json;
    }

}
