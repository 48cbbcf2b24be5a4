/*
 * Request for action 4193 that asks for one page of cards by number. _re decodes the reply into a
 * GetCardListRe, and the listener receives that type.
 */
package lv.zentabex.api.d.pasts18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts18.struct.GetCardListRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardList extends ApiMethod<GetCardListRe> {
    public GetCardList() {
        _T = 4193;
        _CL = "D\\Pasts18__GetCardList";
    }

    /**
     * Page number; when it is null, the pg key is left out of the request because org.json drops
     * null puts.
     */
    public Integer pg;

    @Override
    public void _re(JSONObject jobj) throws Exception {
        // Each call replaces re with a new object built from the reply.
        re = new GetCardListRe(jobj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCardListRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj = super.toJSON();
        jobj.put("_t", _T);
        jobj.put("pg", pg);
        return jobj;
    }
}
