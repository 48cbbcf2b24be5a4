/*
 * Sends tag 5461 with no parameters and parses the reply into a Player held in re. It has the same
 * result type as GetPlayer, Skip and Vote, so one Player listener can serve all four.
 */
package lv.zentabex.api.d.radibinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.radibinas.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {

    public Previous() {
        _T = 5461;
        _CL = "D\\Radibinas__Previous";
    }

    @Override
    public void _re(JSONObject jObj) throws Exception {
        re = new Player(jObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        return jObj;
    }
}
