/*
 * Takes the same single fid as SimpleVote but parses the reply into a Player instead of a Status.
 * toJSON writes the type number and fid, and _re fills the typed result.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {
    public Integer fid;

    public Skip() {
        this._T = 4445;
        this._CL = "D\\Karsts__Skip";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new Player(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        object.put("fid", this.fid);
        return object;
    }
}
