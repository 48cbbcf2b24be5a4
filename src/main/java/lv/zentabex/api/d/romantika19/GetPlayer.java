/*
 * Request with an optional Integer fid: toJSON adds "_t" and "fid" to the JSON from
 * super.toJSON(), and _re parses the reply into a Player.
 */
package lv.zentabex.api.d.romantika19;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika19.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {
    /**
     * May stay null, and toJSON then sends no "fid" key at all, since org.json removes a key put
     * with null.
     */
    @Nullable
    public Integer fid;

    /*
     * Constructor
     */
    public GetPlayer() {
        _T = 4570;
        _CL = "D\\Romantika19__GetPlayer";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Player(json);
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
