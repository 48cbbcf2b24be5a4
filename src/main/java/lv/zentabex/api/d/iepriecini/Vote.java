/*
 * Request of type 5128 that sends f, fid and a type value and turns the reply into a Player
 * structure stored in re. Apart from type, its fields match Skip.
 */
package lv.zentabex.api.d.iepriecini;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.iepriecini.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote
        extends ApiMethod<Player> {
    @Nullable
    public String f;
    public Integer fid;
    public Integer type;

    public Vote() {
        this._T = 5128;
        this._CL = "D\\Iepriecini__Vote";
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
        // Each of the three values is written through put's Object overload, so a null one removes
        // its key and none of them throws.
        r.put("f", f);
        r.put("fid", fid);
        r.put("type", type);

        return r;
    }
}
