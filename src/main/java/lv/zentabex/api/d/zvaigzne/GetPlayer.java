/*
 * Requests a Player struct, optionally for a given fid. toJSON sends the type code and fid, and
 * _re parses the reply into a Player stored in re for the success listener.
 */
package lv.zentabex.api.d.zvaigzne;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigzne.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class GetPlayer extends ApiMethod<Player> {
    //region Fields
    @Nullable
    public Integer fid;
    //endregion
    //region Constructors
    {
        _T = 5526;
        _CL = "D\\Zvaigzne__GetPlayer";
    }

    /**
    * @api
    */
    public GetPlayer() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // Previous and Skip also build Player from their replies, so all three share one listener
        // type.
        re = new Player(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // fid is Nullable. When it is null, the key is dropped and the request carries only the
        // type code and superclass content.
        json.put("fid", fid);
        return json;
    }
}
