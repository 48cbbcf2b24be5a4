/*
 * Parameterless request tagged 5396 that parses the reply into a Player. It has the same result
 * type as GetPlayer and Skip but sends no fid.
 */
package lv.zentabex.api.d.dodrozi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dodrozi.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {

    {
        _T = 5396;
        _CL = "D\\Dodrozi__Previous";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new Player(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        // Only the tag is added to the base object.
        object.put("_t", _T);
        return object;
    }
}
