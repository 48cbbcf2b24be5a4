/*
 * Builds the request for type code 1155 with a pg value and reads the reply as a ResultsRe, which
 * _re stores in re. If pg is left null, put drops the key and the request has no pg.
 */
package lv.zentabex.api.d.ziemasfantazija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ziemasfantazija.struct.ResultsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Results extends ApiMethod<ResultsRe> {

    public Integer pg;

    public Results(){
        this._T = 1155;
        this._CL = "D\\Ziemasfantazija__Results";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new ResultsRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ResultsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("pg", this.pg);
        return data;
    }
}
