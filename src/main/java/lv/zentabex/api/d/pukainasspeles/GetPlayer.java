package lv.zentabex.api.d.pukainasspeles;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request 5279 returning a Player. Prev returns the same type.
 */
public class GetPlayer extends ApiMethod<Player> {

    public GetPlayer() {
        this._T = 5279;
        this._CL = "D\\Pukainasspeles__GetPlayer";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        this.successListener = listener;
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Player(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", this._T);
        // fid is optional. When it is null, org.json drops the key and no fid is sent.
        result.put("fid", this.fid);

        return result;
    }

    @Nullable
    public Integer fid;
}
