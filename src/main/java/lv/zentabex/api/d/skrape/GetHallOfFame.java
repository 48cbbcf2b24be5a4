/*
 * Builds a request with no parameters, made of the base JSON plus "_t", and parses the reply into
 * a Top, the same result type as the paged ranking requests.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.skrape.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHallOfFame extends ApiMethod<Top>{

    public GetHallOfFame(){
        this._T = 4554;
        this._CL = "D\\Skrape__GetHallOfFame";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Unlike those requests, this one sends no pg, so any paging of the result comes only from
        // the response.
        this.re = new Top(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        request.put("_t", this._T);
        return request;
    }
}
