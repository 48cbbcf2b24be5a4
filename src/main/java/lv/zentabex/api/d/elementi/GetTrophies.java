/*
 * Builds a request with no fields of its own and wraps its reply in Collected, like GetTokenCount
 * but with a different _T. The constructor sets _T, toJSON adds it to the base body as "_t", and
 * _re builds the result.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Collected;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getTrophies
 *
 * Request type 5850, the response is parsed into {@link Collected}.
 */
public class GetTrophies extends ApiMethod<Collected> {

    public GetTrophies()
    {
        _T = 5850;
        _CL = "D\\Elementi__GetTrophies";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        // Each call replaces re with a new object.
        re = new Collected(input);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Collected> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        return result;
    }

}
