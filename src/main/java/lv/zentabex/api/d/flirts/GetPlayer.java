/*
 * Request tagged 819 for a single Player, with an optional user id fid. toJSON() writes the tag
 * and fid, and _re() parses the response into a Player stored as the result that the typed success
 * listener receives.
 */
package lv.zentabex.api.d.flirts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.flirts.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {
    /**
     * User id
     */
    @Nullable
    public Integer fid;

    {
        _T = 819;
        _CL = "D\\Flirts__GetPlayer";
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
        // fid is marked nullable; when it is null org.json omits the key, and the request carries
        // only the tag.
        json.put("fid", fid);
        return json;
    }
}
