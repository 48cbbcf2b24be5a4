package lv.zentabex.api.d.pukainasspeles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.GetPopularAllRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request 5286 for one page, parsed into GetPopularAllRe.
 */
public class GetPopularAll extends ApiMethod<GetPopularAllRe> {

    public GetPopularAll() {
        this._T = 5286;
        this._CL = "D\\Pukainasspeles__GetPopularAll";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPopularAllRe> listener) {
        this.successListener = listener;
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetPopularAllRe(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", this._T);
        // A null pg is not sent, because org.json removes a key put with a null value.
        result.put("pg", this.pg);

        return result;
    }

    public Integer pg;
}
