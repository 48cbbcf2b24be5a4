/*
 * Builds an API request with fid, an optional responding and type, and parses the reply into a
 * Player. toJSON writes "_t" and the three fields over the base JSON, and _re builds the Player,
 * throwing on a different "_t".
 */
package lv.zentabex.api.d.kopajautrak;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kopajautrak.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Vote for this specific player
* Проголосуйте за этого конкретным игроком
*/
public class Vote extends ApiMethod<Player> {

    public Integer fid;
    @Nullable
    public Integer responding;
    public Integer type;

    public Vote() {
        _T = 5348;
        _CL = "D\\Kopajautrak__Vote";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Player(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> s) {
        this.successListener = s;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        jsonObject.put("fid", fid);
        // A null responding is dropped from the JSON by put, so only fid, type and "_t" (when set)
        // are sent.
        jsonObject.put("responding", responding);
        jsonObject.put("type", type);

        return jsonObject;
    }
}
