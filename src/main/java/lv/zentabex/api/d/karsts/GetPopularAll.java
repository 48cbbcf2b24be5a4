/*
 * Request with type 4461 sending pg, with the reply parsed into GetPopularAllRe.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.GetPopularAllRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPopularAll extends ApiMethod<GetPopularAllRe> {

    /**
     * The only request field; if null it is left out, because org.json's put removes a key given
     * null.
     */
    public Integer pg;

    public GetPopularAll() {
        this._T = 4461;
        this._CL = "D\\Karsts__GetPopularAll";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Construction errors from GetPopularAllRe propagate, as _re declares throws Exception.
        this.re = new GetPopularAllRe(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPopularAllRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pg", pg);

        return json;
    }

}
