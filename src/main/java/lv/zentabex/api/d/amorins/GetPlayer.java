/*
 * Constructor sets _T and _CL; toJSON adds _T under "_t" and the optional fid, and _re builds a
 * Player from the given JSON into re for the Player-typed success listener.
 */
package lv.zentabex.api.d.amorins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.amorins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

//Iegūst spēlētāja profilu
public class GetPlayer extends ApiMethod<Player> {
    @Nullable
    public Integer fid;

    public GetPlayer() {
        this._T = 3704;
        this._CL = "D\\Amorins__GetPlayer";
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
        // fid is marked nullable; when it is null, put removes "fid", so the JSON carries only
        // "_t" and the parent's keys.
        obj.put("fid", fid);
        return obj;
    }
}
