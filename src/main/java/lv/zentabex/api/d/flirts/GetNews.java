/*
 * Paged request tagged 822 whose reply is parsed into GetNewsRe. toJSON() adds pg and pgm to the
 * base JSON, and _re() builds the typed result from the response and stores it in re for the
 * success listener.
 */
package lv.zentabex.api.d.flirts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.flirts.struct.GetNewsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNews extends ApiMethod<GetNewsRe> {
    /**
     * Page number
     */
    public Integer pg;
    public Integer pgm;

    {
        _T = 822;
        _CL = "D\\Flirts__GetNews";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        super.re = new GetNewsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetNewsRe> successListener) {
        super.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pg", pg);
        // pgm is sent next to pg; either one left null is left out of the request by org.json.
        json.put("pgm", pgm);
        return json;
    }
}
