package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same fid request shape as SkipUser, but the reply is parsed as a Player, not a Status.
 */
public class Skip extends ApiMethod<Player> {

    public Integer fid;

    {
        _T = 4095;
        _CL = "D\\Liesmins__Skip";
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
        // A null fid removes the key instead of sending null.
        json.put("fid", fid);
        return json;
    }

}
