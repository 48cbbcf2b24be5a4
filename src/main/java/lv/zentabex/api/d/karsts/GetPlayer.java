/*
 * Request with type 4442 that sends an optional fid and reads the reply into a Player struct.
 */
package lv.zentabex.api.d.karsts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {

    /**
     * May stay null; the request is then sent without any "fid" key.
     */
    @Nullable
    public Integer fid;

    public GetPlayer() {
        this._T = 4442;
        this._CL = "D\\Karsts__GetPlayer";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Player parsing, including any error, happens in its constructor.
        this.re = new Player(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);

        return json;
    }

}
