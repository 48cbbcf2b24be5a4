/*
 * Request with no parameters beyond _t; _re parses the reply into the cukurins Player struct, the
 * same type GetPlayer returns.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player>{


    public Previous (){
        _T = 4249;
        _CL = "D\\Cukurins__Previous";
    }

    @Override
    public void _re(JSONObject opt) throws Exception {
        // The whole response goes to the Player constructor, and any exception from it propagates
        // out of _re.
        re = new Player(opt);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener){
        // Only stores the listener, typed to Player.
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        return opt;
    }

}
