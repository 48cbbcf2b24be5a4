/*
 * Builds a request with no fields of its own whose reply is parsed into Collected, the same reply
 * type GetTrophies uses. The constructor sets _T and toJSON writes it as "_t" on top of the base
 * class body.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Collected;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getTokenCount
 *
 * Request type 5848, the response is parsed into {@link Collected}.
 */
public class GetTokenCount extends ApiMethod<Collected> {

    public GetTokenCount()
    {
        _T = 5848;
        _CL = "D\\Elementi__GetTokenCount";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        re = new Collected(input);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Collected> listener) {
        // This is a plain assignment, so a second call replaces the first listener.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        return result;
    }

}
