/*
 * Request with only the type code 5544 whose reply is parsed into a Player, the same result type
 * that GetPlayer, Skip and Vote in this package produce.
 */
package lv.zentabex.api.d.setev;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.setev.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {

    public Previous() {
        _T = 5544;
        _CL = "D\\Setev__Previous";
    }

    @Override
    public void _re(JSONObject jSon) throws Exception {
        // The new Player replaces whatever re held before.
        re = new Player(jSon);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> OnSuccessListener) {
        this.successListener = OnSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();
        jSon.put("_t", _T);
        return jSon;
    }
}
