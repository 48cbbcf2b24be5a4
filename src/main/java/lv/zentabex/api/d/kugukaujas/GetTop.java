/*
 * Request with three inputs: toJSON sends fr, pg and type with _t over the base body, and _re
 * parses the JSON passed to it into a GetTopRe.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.GetTopRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Iegūst lietotāju rangu sarakstu.
*/
public class GetTop extends ApiMethod<GetTopRe> {

    public Boolean fr;

    public Integer pg;

    public Integer type;

    public GetTop() {
        _T = 3420;
        _CL = "D\\Kugukaujas__GetTop";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new GetTopRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTopRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // All three fields are boxed; any left null is dropped from the body by JSONObject.put, so
        // only the fields a caller set reach the request.
        object.put("fr", fr);
        object.put("pg", pg);
        object.put("type", type);
        return object;
    }
}
