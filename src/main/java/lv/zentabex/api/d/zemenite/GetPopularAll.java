/*
 * Requests one page of the popular list. Apart from "_t", pg is the only parameter toJSON writes,
 * and _re hands the whole response to GetPopularAllRe.
 */
package lv.zentabex.api.d.zemenite;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zemenite.struct.GetPopularAllRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__GetPopularAll` API method.
 */
public class GetPopularAll extends ApiMethod<GetPopularAllRe> {

    // required properties
    public Integer pg;

    public GetPopularAll() {
        this._T = 4600;
        this._CL = "D\\Zemenite__GetPopularAll";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        // The reply is parsed by the struct made for this method, and the success listener
        // receives that object through the typed setter.
        this.re = new GetPopularAllRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPopularAllRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pg", pg);
        return json;
    }

}
