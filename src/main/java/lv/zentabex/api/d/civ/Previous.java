/*
 * Request with no parameters that sends only the type tag. _re builds a Player from the reply
 * JSON, and setOnSuccessListener types the callback for that Player. Any exception from the Player
 * constructor propagates out of _re.
 */
package lv.zentabex.api.d.civ;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {


    public Previous()
    {
        _T = 5591;
        _CL = "D\\Civ__Previous";


    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Player(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);

        return json;
    }
}
