/*
 * Request tagged 820 that sends the user fid and an optional source string, and reads back a
 * Player. toJSON() writes both after the tag, and _re() parses the response into the Player that
 * becomes the result.
 */
package lv.zentabex.api.d.flirts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.flirts.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Player> {
    /**
     * Vote for user; userid
     */
    public Integer fid;
    @Nullable
    public String source;

    {
        _T = 820;
        _CL = "D\\Flirts__Vote";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        super.re = new Player(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> successListener) {
        super.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);
        // A null source is dropped from the JSON by org.json, so the key is sent only when it is
        // set.
        json.put("source", source);
        return json;
    }
}
