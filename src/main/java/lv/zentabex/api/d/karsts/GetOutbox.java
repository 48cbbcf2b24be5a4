/*
 * Request with type 4457 sending only pg, with the reply parsed into GetOutboxRe.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<GetOutboxRe> {

    public Integer pg;

    public GetOutbox() {
        this._T = 4457;
        this._CL = "D\\Karsts__GetOutbox";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetOutboxRe(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // An unset pg is omitted, since put with null removes the key; the request then carries
        // just "_t" and the base fields.
        json.put("pg", pg);

        return json;
    }

}
