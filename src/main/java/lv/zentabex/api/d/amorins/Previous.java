/*
 * Takes no parameters: constructor sets _T and _CL, toJSON adds only _T under "_t", and _re parses
 * the given JSON into a Player in re, the same result type as GetPlayer, Skip and Vote.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.amorins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

//Iegūst iepriekšējo spēlētāju
public class Previous extends ApiMethod<Player> {

    public Previous() {
        this._T = 3707;
        this._CL = "D\\Amorins__Previous";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Player(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        return obj;
    }
}
