/*
 * Builds a request with no fields of its own whose reply becomes a Workshop, the same result type
 * Produce returns. The constructor picks _T, toJSON writes it as "_t" into the base class body,
 * and _re stores the parsed reply in re.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Workshop;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getWorkshop
 *
 * Request type 5855, the response is parsed into {@link Workshop}.
 */
public class GetWorkshop extends ApiMethod<Workshop> {

    public GetWorkshop()
    {
        _T = 5855;
        _CL = "D\\Elementi__GetWorkshop";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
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
