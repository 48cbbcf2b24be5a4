/*
 * Sends the code from _T, a fid and a type, and parses the reply into a Player assigned to re.
 */
package lv.zentabex.api.d.cepumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cepumi.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Player> {
    
    public Integer fid;
    /**
     * No range is checked on this side: any Integer is sent as it is, and null drops the "type"
     * key.
     */
    public Integer type;

    public Vote() {
        _T = 5436;
        _CL = "D\\Cepumi__Vote";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Player(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);
        json.put("type", type);
        return json;
    }
}
