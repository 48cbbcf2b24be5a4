/*
 * Sends a vote for fid under method type 2448 with a light flag, a type number and an optional
 * sendAll flag, and parses the reply into a Player.
 */
package lv.zentabex.api.d.kirbitis;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kirbitis.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Player> {

    public Integer fid;
    public Boolean light;
    @Nullable
    public Boolean sendAll;
    public Integer type;

    public Vote() {
        _T = 2448;
        _CL = "D\\Kirbitis__Vote";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        re = new Player(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // Every field is boxed, so any that is left null, not only the annotated sendAll, is
        // omitted from the request by org.json.
        json.put("_t",_T);
        json.put("fid",fid);
        json.put("light",light);
        json.put("sendAll",sendAll);
        json.put("type",type);

        return json;
    }

}
