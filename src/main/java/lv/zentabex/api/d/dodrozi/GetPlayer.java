/*
 * Request tagged 5389 with an optional fid that parses the reply into a Player; Previous and Skip
 * produce the same result type.
 */
package lv.zentabex.api.d.dodrozi;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dodrozi.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {

    @Nullable
    public Integer fid;

    {
        _T = 5389;
        _CL = "D\\Dodrozi__GetPlayer";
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
        // A null fid drops the key, so the request then carries only the type tag and whatever the
        // base class adds.
        object.put("fid", fid);
        return object;
    }
}
