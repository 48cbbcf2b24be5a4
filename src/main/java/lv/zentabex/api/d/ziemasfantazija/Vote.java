/*
 * Builds the request for type code 1141 with fid and type fields. _re parses the reply into a
 * PlayRe stored in re. A field left null is removed by put, so the request then omits that key.
 */
package lv.zentabex.api.d.ziemasfantazija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ziemasfantazija.struct.PlayRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<PlayRe> {

    public Integer fid;
    public Integer type;

    public Vote(){
        this._T = 1141;
        this._CL = "D\\Ziemasfantazija__Vote";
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
        data.put("type", this.type);
        return data;
    }
}
