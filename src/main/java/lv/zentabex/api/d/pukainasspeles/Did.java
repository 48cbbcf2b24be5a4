package lv.zentabex.api.d.pukainasspeles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request with type code 5302 that sends only kw. The reply carries no result.
 */
public class Did extends ApiMethod<ApiStruct> {

    public Did() {
        this._T = 5302;
        this._CL = "D\\Pukainasspeles__Did";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        // The response body is ignored, so re is always null whatever the server returns.
        this.re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", this._T);
        // A null kw is left out of the request, because org.json drops null values.
        result.put("kw", this.kw);

        return result;
    }

    public String kw;
}
