/*
 * Constructor sets _T and _CL; toJSON adds _T under "_t" and fid, and _re builds a Player from the
 * given JSON into re, matching Skip's result type while VoteUser returns a Status.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.amorins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

//Novērtē citu lietotāju
public class Vote extends ApiMethod<Player> {
    public Integer fid;

    public Vote() {
        this._T = 3705;
        this._CL = "D\\Amorins__Vote";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Player(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // A null fid is dropped from the JSON, as org.json put removes null-valued keys.
        obj.put("fid", fid);
        return obj;
    }
}
