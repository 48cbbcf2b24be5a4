/*
 * Request for one page of the inbox. The constructor fixes the type code, toJSON adds it and pg to
 * the base JSON, and _re wraps the response in a GetInboxRe stored in re.
 */
package lv.zentabex.api.d.kartinas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartinas15.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets inbox
 *
 */
public class GetInbox extends ApiMethod<GetInboxRe> {

    public GetInbox() {
        _T = 1109;
        _CL = "D\\Kartinas15__GetInbox";
    }

    /**
     * page number
     */
    public Integer pg;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetInboxRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInboxRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null pg sends no "pg" key, because put with a null value removes the key.
        json.put("pg", pg);

        return json;
    }
}
