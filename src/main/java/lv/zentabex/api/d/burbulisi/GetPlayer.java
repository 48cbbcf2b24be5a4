/*
 * Asks for a player record with tag 5176, optionally naming one by fid, and decodes the reply into
 * the burbulisi Player type.
 */
package lv.zentabex.api.d.burbulisi;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.burbulisi.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Get player, optionally by id
*/
public class GetPlayer extends ApiMethod<Player> {

    /**
     * Marked nullable: when left null, toJSON's put removes the key, so the request carries no fid
     * at all.
     */
    public @Nullable Integer fid;

    public GetPlayer() {
        super();
        _T = 5176;
        _CL = "D\\Burbulisi__GetPlayer";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Player(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener){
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
