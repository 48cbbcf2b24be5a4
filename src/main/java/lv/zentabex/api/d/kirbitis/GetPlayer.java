/*
 * Asks for a player under method type 2444, optionally naming one by fid, and parses the reply
 * into a Player, the same struct Previous, Skip and Vote return.
 */
package lv.zentabex.api.d.kirbitis;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kirbitis.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {

    /**
     * May be left null; then the request carries no "fid" key, since org.json drops a key whose
     * value is null.
     */
    @Nullable
    public Integer fid;
    
    public GetPlayer() {
        _T = 2444;
        _CL = "D\\Kirbitis__GetPlayer";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        re = new Player(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t",_T);
        json.put("fid",fid);

        return json;
    }

}
