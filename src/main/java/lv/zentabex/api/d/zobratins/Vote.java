/*
 * Builds a request from fid, tid and type and parses the reply into a Player in the same way as
 * Skip. Only tid is marked as optional.
 */
package lv.zentabex.api.d.zobratins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zobratins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Player> {
    public Integer fid;
    /**
     * Optional: when it is null, toJSON sends the request without a "tid" key.
     */
    @Nullable public Integer tid;
    public Integer type;

    public Vote(){
        _T = 2751;
        _CL = "D\\Zobratins__Vote";
    }
    @Override
    public void _re(JSONObject resp) throws Exception{
        re = new Player(resp);
    };
    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> l){
        successListener = l;
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);
        // Putting a null value removes the key in org.json, so a null fid, tid or type is omitted
        // from the body rather than sent as JSON null.
        json.put("tid", tid);
        json.put("type", type);
        return json;
    }
}
