/*
 * Fetches a Player under tag 5456. toJSON sends the optional fid, and _re parses the reply into a
 * Player held in re, the same result type that Previous, Skip and Vote produce.
 */
package lv.zentabex.api.d.radibinas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.radibinas.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {
    /**
     * Marked nullable; when fid is null, put drops "fid", so the request then carries only the tag
     * and the superclass fields.
     */
    @Nullable public Integer fid = null;

    public GetPlayer() {
        _T = 5456;
        _CL = "D\\Radibinas__GetPlayer";
    }

    @Override
    public void _re(JSONObject jObj) throws Exception {
        re = new Player(jObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        jObj.put("fid", fid);
        return jObj;
    }
}
