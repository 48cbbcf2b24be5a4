package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No fid is sent, only _t, yet the reply is a Player, as with Skip and Vote.
 */
public class Previous extends ApiMethod<Player> {


    {
        _T = 4089;
        _CL = "D\\Liesmins__Previous";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // A malformed reply surfaces as an exception from _re.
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
        return json;
    }

}
