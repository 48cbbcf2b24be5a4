/*
 * Request of type 3122 that sends fid and returns a Player.
 */
package lv.zentabex.api.d.papardes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.papardes.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3122
 *
 */
public class Skip extends ApiMethod<Player> {

    /**
     * Type: Integer
     */
    public Integer fid;

    public Skip(){
        _T = 3122;
        _CL = "D\\Papardes__Skip";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // The reply is parsed into a Player and kept in re.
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
        obj.put("_t", this._T);

        // A null fid leaves the key out of the request.
        obj.put("fid", this.fid);

        return obj;
    }

}
