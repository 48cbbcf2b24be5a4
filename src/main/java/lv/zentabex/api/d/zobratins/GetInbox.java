/*
 * Request with type id 2764 that sends an integer pg and parses its reply into a GetInboxRe.
 */
package lv.zentabex.api.d.zobratins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zobratins.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<GetInboxRe> {
    public Integer pg;

    public GetInbox() {
        super._T = 2764;
        super._CL = "D\\Zobratins__GetInbox";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new GetInboxRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInboxRe> onSuccessListener) {
        super.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", super._T);
        // A null pg is dropped from the JSON rather than sent as a null value.
        data.put("pg", pg);
        return data;
    }

}
