/*
 * Request of type 3123 that sends fid, an optional tid and an integer type, and reads the reply as
 * a Player.
 */
package lv.zentabex.api.d.papardes;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.papardes.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3123
 *
 */
public class Vote extends ApiMethod<Player> {

    /**
     * Type: Integer
     */
    public Integer fid;
    /**
     * tid may stay null; toJSON then leaves it out while fid and type are still written.
     */
    @Nullable
    public Integer tid;
    /**
     * Type: Integer
     */
    public Integer type;

    public Vote(){
        _T = 3123;
        _CL = "D\\Papardes__Vote";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // re receives a Player parsed from the response.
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

        obj.put("tid", this.tid);

        obj.put("type", this.type);

        return obj;
    }

}
