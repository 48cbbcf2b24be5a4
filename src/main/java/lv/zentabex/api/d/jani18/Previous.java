/*
 * Parameterless request that returns a Player. toJSON adds only the type code, and _re passes the
 * whole reply object to the Player constructor.
 */
package lv.zentabex.api.d.jani18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani18.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {
    
    { _T = 3877; _CL = "D\\Jani18__Previous"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new Player(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> lst) {
        successListener = lst;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        // No other fields are sent, so the base fields plus "_t" form the entire request body.
        jo.put("_t", _T);
        return jo;
    }
    
}
