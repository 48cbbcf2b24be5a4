/*
 * Sends type code 5546 with a fid and a type value, and parses the reply into a Player held in re.
 */
package lv.zentabex.api.d.setev;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.setev.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Player> {

    public Integer fid;

    public Integer type;

    public Vote() {
        _T = 5546;
        _CL = "D\\Setev__Vote";
    }

    @Override
    public void _re(JSONObject jSon) throws Exception {
        re = new Player(jSon);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> OnSuccessListener) {
        this.successListener = OnSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();
        jSon.put("_t", _T);
        // Either value left null is dropped from the request by put, so both must be set for both
        // keys to be sent.
        jSon.put("fid", fid);
        jSon.put("type", type);
        return jSon;
    }
}
