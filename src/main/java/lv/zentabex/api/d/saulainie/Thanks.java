/*
 * Sends a type 1594 request carrying optional id and fid values; the reply body is discarded.
 */
package lv.zentabex.api.d.saulainie;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<ApiStruct> {
    public Integer id;

    public Integer fid;

    public Thanks() {
        this._T = 1594;
        this._CL = "D\\Saulainie__Thanks";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // No struct is built from the reply, unlike Vote, which sends the same id and fid.
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();

        jSon.put("_t", _T);
        // A null id or fid is dropped from the JSON by org.json, not sent as null.
        jSon.put("fid", fid);
        jSon.put("id", id);

        return jSon;
    }
}
