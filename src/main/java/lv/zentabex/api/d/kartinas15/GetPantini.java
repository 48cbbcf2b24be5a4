/*
 * Request with no parameters for a list of text items. The constructor sets the type code, toJSON
 * writes only that code onto the base JSON, and _re parses the response into a GetPantiniRe kept
 * in re.
 */
package lv.zentabex.api.d.kartinas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartinas15.struct.GetPantiniRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets a list of text items.
 *
 */
public class GetPantini extends ApiMethod<GetPantiniRe> {

    public GetPantini() {
        _T = 1143;
        _CL = "D\\Kartinas15__GetPantini";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetPantiniRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPantiniRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;
    }
}
