/*
 * Puts fid onto the JSON from the ApiMethod base. _re reads the JSON it is given as a Player and
 * assigns it to re.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player>{
    public Integer fid;

    public Skip() {
        this._T = 4256;
        this._CL = "D\\Cukurins__Skip";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The Player constructor does the parsing, and an exception it throws ends _re.
        re = new Player(jsonObject);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
      JSONObject res = super.toJSON();
        res.put("_t", _T);
        // A null fid leaves no "fid" key at all, because put with null removes the mapping.
        res.put("fid", fid);
        return res;
    }

}
