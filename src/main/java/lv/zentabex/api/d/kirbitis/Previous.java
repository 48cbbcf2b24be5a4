/*
 * Request for method type 2447 with no parameters whose reply, like that of GetPlayer, Skip and
 * Vote, is parsed into a Player.
 */
package lv.zentabex.api.d.kirbitis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kirbitis.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {

    public Previous() {
        _T = 2447;
        _CL = "D\\Kirbitis__Previous";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        // The whole reply object is handed to Player, so any exception from parsing it propagates
        // out of _re.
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

        return json;
    }

}
