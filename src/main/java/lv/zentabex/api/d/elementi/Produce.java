/*
 * Builds a request with no fields of its own whose reply is parsed into Workshop, the same type
 * GetWorkshop returns, so one listener type serves both. The constructor sets _T and toJSON writes
 * it as "_t".
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Workshop;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * produce
 *
 * Request type 5857, the response is parsed into {@link Workshop}.
 */
public class Produce extends ApiMethod<Workshop> {

    public Produce()
    {
        _T = 5857;
        _CL = "D\\Elementi__Produce";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        // Any earlier result in re is replaced.
        re = new Workshop(input);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Workshop> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        return result;
    }

}
