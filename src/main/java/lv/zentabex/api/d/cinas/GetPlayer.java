/*
 * Takes an optional integer fid, writes it with "_t" into the base JSON in toJSON, and builds a
 * Player from the JSON given to _re.
 */
package lv.zentabex.api.d.cinas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cinas.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {
    @Nullable
    public Integer fid;

    public GetPlayer() {
        _T = 5198;
        _CL = "D\\Cinas__GetPlayer";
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
        // With fid left null the "fid" key is removed rather than written, because org.json's put
        // treats null as removal.
        json.put("fid", fid);
        return json;
    }

}
