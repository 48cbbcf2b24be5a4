/*
 * Request of type 5127 with no parameters beyond its type tag; like GetPlayer, Skip and Vote, it
 * turns the reply into a Player structure stored in re.
 */
package lv.zentabex.api.d.iepriecini;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.iepriecini.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous
        extends ApiMethod<Player> {
    public Previous() {
        this._T = 5127;
        this._CL = "D\\Iepriecini__Previous";
    }

    @Override
    public void _re(JSONObject r) throws Exception {
        // The reply object is passed whole to Player for parsing.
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

        return r;
    }
}
