/*
 * Builds an API request with an optional fid whose reply is parsed into a Player. toJSON adds "_t"
 * and "fid" to the base JSON, and _re constructs the Player, which throws if the reply is tagged
 * with a different "_t".
 */
package lv.zentabex.api.d.kopajautrak;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kopajautrak.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Get next player to respond on
* Получить следующий игрок, чтобы ответить на
*/
public class GetPlayer extends ApiMethod<Player> {

    @Nullable
    public Integer fid;

    public GetPlayer() {
        _T = 5346;
        _CL = "D\\Kopajautrak__GetPlayer";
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
        // When fid is null, as @Nullable allows, put removes the key, so the request carries no
        // "fid" entry.
        jsonObject.put("fid", fid);

        return jsonObject;
    }
}
