/*
 * Request tagged 833 that sends the user fid and an optional source string, and reads back a
 * Player. toJSON() adds both fields to the tagged JSON, and _re() parses the response into the
 * Player result.
 */
package lv.zentabex.api.d.flirts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.flirts.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {
    /**
     * Skipped user; userid
     */
    public Integer fid;
    @Nullable
    public String source;

    {
        _T = 833;
        _CL = "D\\Flirts__Skip";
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
        // source is marked nullable; a null value removes the key, so only fid and the tag are
        // sent.
        json.put("source", source);
        return json;
    }
}
