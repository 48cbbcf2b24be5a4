/*
 * Request of type 5123 that may name a player by fid and turns the reply into a Player structure
 * stored in re.
 */
package lv.zentabex.api.d.iepriecini;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.iepriecini.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer
        extends ApiMethod<Player> {
    /**
     * Marked nullable; when left null the request is sent without an fid key.
     */
    @Nullable
    public Integer fid;

    public GetPlayer() {
        this._T = 5123;
        this._CL = "D\\Iepriecini__GetPlayer";
    }

    @Override
    public void _re(JSONObject r) throws Exception {
        re = new Player(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", this._T);
        // put with a null Integer removes the key instead of writing a JSON null.
        r.put("fid", fid);

        return r;
    }
}
