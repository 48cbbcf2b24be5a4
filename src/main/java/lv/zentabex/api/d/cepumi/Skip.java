/*
 * Sends the code from _T and a fid, and parses the reply into a Player assigned to re.
 */
package lv.zentabex.api.d.cepumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cepumi.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {
    
    /**
     * Like GetPlayer.fid, a null value makes put drop the "fid" key, even though this field
     * carries no Nullable annotation.
     */
    public Integer fid;

    public Skip() {
        _T = 5435;
        _CL = "D\\Cepumi__Skip";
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
        return json;
    }
}
