/*
 * Sends the code from _T plus an optional fid, and parses the reply into a Player assigned to re,
 * the same reply type that Previous, Skip and Vote parse.
 */
package lv.zentabex.api.d.cepumi;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cepumi.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {
    
    /**
     * Null is allowed here: put then drops the "fid" key, so the request goes out with only "_t"
     * and the base fields.
     */
    @Nullable
    public Integer fid;

    public GetPlayer() {
        _T = 5431;
        _CL = "D\\Cepumi__GetPlayer";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Player(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);
        return json;
    }
}
