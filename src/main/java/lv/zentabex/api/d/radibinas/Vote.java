/*
 * Sends tag 5462 with fid and an integer type, and parses the reply into a Player held in re, like
 * GetPlayer, Previous and Skip.
 */
package lv.zentabex.api.d.radibinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.radibinas.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Player> {
    public Integer fid = null;
    /**
     * Here type is a plain Integer sent as is, unlike the TypeItem objects in the struct classes;
     * when it is null, the "type" key is omitted.
     */
    public Integer type = null;

    public Vote() {
        _T = 5462;
        _CL = "D\\Radibinas__Vote";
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
        jObj.put("fid", fid);
        jObj.put("type", type);
        return jObj;
    }
}
