/*
 * Describes the call with type code 5829: toJSON() sends count and pg next to _t on top of
 * super.toJSON(), and _re() parses the reply into a GetInboxRe holding the messages list and pgs.
 */
package lv.zentabex.api.d.nenucau;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.nenucau.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<GetInboxRe> {
    public Integer count;
    public Integer pg;

    public GetInbox() {
        _T = 5829;
        _CL = "D\\Nenucau__GetInbox";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // An unset count or pg is dropped from the body, since put removes a key given null.
        data.put("count", count);
        data.put("pg", pg);
        return data;
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new GetInboxRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInboxRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }
}
