/*
 * Request of type 3111 that takes an optional fid and reads its reply as a Player.
 */
package lv.zentabex.api.d.papardes;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.papardes.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3111
 *
 */
public class GetPlayer extends ApiMethod<Player> {

    /**
     * Marked nullable; when it is left null, toJSON omits fid from the request entirely.
     */
    @Nullable
    public Integer fid;

    public GetPlayer(){
        _T = 3111;
        _CL = "D\\Papardes__GetPlayer";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // re receives a Player built from the response object.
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

        obj.put("fid", this.fid);

        return obj;
    }

}
