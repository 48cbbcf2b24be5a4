/*
 * Request tagged 2399 with no parameters whose reply is parsed into a Player. The initializer
 * fixes the tag and label, toJSON() sends just the tag, and _re() stores the parsed Player as the
 * result.
 */
package lv.zentabex.api.d.flirts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.flirts.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {

    {
        _T = 2399;
        _CL = "D\\Flirts__Previous";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        super.re = new Player(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> successListener) {
        super.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
