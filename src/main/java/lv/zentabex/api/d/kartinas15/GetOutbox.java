/*
 * Request for one page of the outbox. The constructor fixes the type code, toJSON adds it and pg
 * to the base JSON, and _re turns the response into a GetOutboxRe held in re.
 */
package lv.zentabex.api.d.kartinas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartinas15.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets outbox
 *
 */
public class GetOutbox extends ApiMethod<GetOutboxRe> {

    public GetOutbox() {
        _T = 1121;
        _CL = "D\\Kartinas15__GetOutbox";
    }

    /**
     * page
     */
    public Integer pg;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetOutboxRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // Leaving pg null omits the key, because org.json's put removes a key set to null.
        json.put("pg", pg);

        return json;
    }
}
