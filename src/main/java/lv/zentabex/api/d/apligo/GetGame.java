/*
 * Request for a game, optionally keyed by fid. _re converts the reply JSON into a Game held in re,
 * and toJSON sends the tag together with fid.
 */
package lv.zentabex.api.d.apligo;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.apligo.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGame extends ApiMethod<Game> {

    @Nullable
    public Integer fid;

    public GetGame() {
        _T = 2027;
        _CL = "D\\Apligo__GetGame";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Game(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Game> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T );
        // When fid is null, org.json's put removes the key, so the request goes out without "fid".
        jsonObject.put("fid", fid);
        return jsonObject;
    }
}
