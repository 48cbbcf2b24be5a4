/*
 * Parameterless request of type 3119 that returns a Player, the same result type as GetPlayer,
 * Skip and Vote.
 */
package lv.zentabex.api.d.papardes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.papardes.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3119
 *
 */
public class Previous extends ApiMethod<Player> {


    public Previous(){
        _T = 3119;
        _CL = "D\\Papardes__Previous";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // re holds a Player parsed from the response.
        this.re = new Player(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> onSuccess)
    {
        this.successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // The request carries only the type tag 3119.
        obj.put("_t", this._T);


        return obj;
    }

}
