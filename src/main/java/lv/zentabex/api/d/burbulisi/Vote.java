/*
 * Sends tag 5177 with the id of the player being voted for, and decodes the reply into the
 * burbulisi Player type.
 */
package lv.zentabex.api.d.burbulisi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.burbulisi.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Vote for the target player
*/
public class Vote extends ApiMethod<Player> {

    public Integer fid;

    public Vote() {
        super();
        _T = 5177;
        _CL = "D\\Burbulisi__Vote";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // re is set only once the Player is built; if its constructor throws, re keeps its earlier
        // value.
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

        // A null fid is omitted from the request, since put removes null-valued keys.
        json.put("fid", fid);

        return json;
    }
}
