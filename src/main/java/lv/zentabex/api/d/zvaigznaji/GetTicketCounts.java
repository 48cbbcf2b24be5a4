/*
 * Parameterless request; the JSON reply becomes a GetTicketCountRe in re, and the success callback
 * is kept in successListener typed to that result.
 */
package lv.zentabex.api.d.zvaigznaji;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigznaji.struct.GetTicketCountRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTicketCounts extends ApiMethod<GetTicketCountRe> {
    public GetTicketCounts() {
        _T = 631;
        _CL = "D\\Zvaigznaji__GetTicketCounts";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetTicketCountRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTicketCountRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject re = super.toJSON();
        // Only _t is added over the base JSON, since this class declares no request fields of its
        // own.
        re.put("_t", this._T);
        return re;
    }
}
