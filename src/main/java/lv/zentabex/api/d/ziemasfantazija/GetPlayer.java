/*
 * Builds the request for type code 1148 with an optional fid. The reply is read as a PlayRe, which
 * _re stores in re, and the listener given to setOnSuccessListener is typed to the same reply.
 */
package lv.zentabex.api.d.ziemasfantazija;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ziemasfantazija.struct.PlayRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<PlayRe> {

    @Nullable
    public Integer fid;

    public GetPlayer(){
        this._T = 1148;
        this._CL = "D\\Ziemasfantazija__GetPlayer";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new PlayRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PlayRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        // When fid is null, put removes the key, so the request carries no fid at all.
        data.put("fid", this.fid);
        return data;
    }
}
