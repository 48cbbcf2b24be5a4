/*
 * Requests a player with code 5065, optionally for the user given by fid, and parses the reply
 * into a Player object stored in re. Skip and Vote produce the same result type.
 */
package lv.zentabex.api.d.kartis;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartis.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {

    /**
     * uid of user (Optional)
     */
    @Nullable
    public Integer fid;

    public GetPlayer() {
        _T = 5065;
        _CL = "D\\Kartis__GetPlayer";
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
        // With fid left null, put drops the key, so fid is absent from the request.
        json.put("fid", fid);
        return json;
    }
}
