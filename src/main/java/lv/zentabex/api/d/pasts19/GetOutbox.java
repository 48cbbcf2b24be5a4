/*
 * Requests one page, chosen by pg, and parses the reply into an Outbox; apart from the result type
 * and type code it is built like GetCardList.
 */
package lv.zentabex.api.d.pasts19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts19.struct.Outbox;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<Outbox> {
    public Integer pg;

    public GetOutbox() {
        _T = 4795;
        _CL = "D\\Pasts19__GetOutbox";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Outbox(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Outbox> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        // A null pg leaves the key out of the request, because put with null removes it.
        json.put("pg",pg);     
        return json;
    }
}
