/*
 * Builds the request for type code 1149 with one fid field. _re parses the reply into a PlayRe
 * stored in re. A null fid is dropped by put, so the key is then missing from the request.
 */
package lv.zentabex.api.d.ziemasfantazija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ziemasfantazija.struct.PlayRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<PlayRe> {

    public Integer fid;

    public Skip(){
        this._T = 1149;
        this._CL = "D\\Ziemasfantazija__Skip";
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
        data.put("fid", this.fid);
        return data;
    }
}
