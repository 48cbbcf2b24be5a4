/*
 * Request carrying type code 5545 and a fid; the reply is parsed into a Player and kept in re.
 */
package lv.zentabex.api.d.setev;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.setev.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {

    public Integer fid;

    public Skip() {
        _T = 5545;
        _CL = "D\\Setev__Skip";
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
        // Unlike the fid in GetPlayer, this one has no @Nullable mark, yet a null value still
        // removes the key from the request.
        jSon.put("fid", fid);
        return jSon;
    }
}
