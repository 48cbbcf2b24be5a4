/*
 * Sends an fid and receives a Player struct, the same result type as GetPlayer and Previous. _re
 * parses the reply into re for the success listener.
 */
package lv.zentabex.api.d.zvaigzne;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigzne.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class Skip extends ApiMethod<Player> {
    //region Fields
    public Integer fid;
    //endregion
    //region Constructors
    {
        _T = 5530;
        _CL = "D\\Zvaigzne__Skip";
    }

    /**
    * @api
    */
    public Skip() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // Each reply replaces re. If the Player constructor throws, the assignment is skipped.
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
        // fid has no Nullable marker, yet put still drops the key when fid is null.
        json.put("fid", fid);
        return json;
    }
}
