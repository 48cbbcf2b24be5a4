/*
 * Sends tag 5178 with the target player's id fid and decodes the reply into the burbulisi Player
 * type.
 */
package lv.zentabex.api.d.burbulisi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.burbulisi.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Skip the target player
*/
public class Skip extends ApiMethod<Player> {

    public Integer fid;

    public Skip() {
        super();
        _T = 5178;
        _CL = "D\\Burbulisi__Skip";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // re is assigned only after the Player is built; a constructor exception propagates and
        // leaves re unchanged.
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

        // A null fid is dropped from the request because put removes null-valued keys.
        json.put("fid", fid);

        return json;
    }
}
