/*
 * Requests one page of the outbox by tag 5187 and page number pg, and decodes the reply into the
 * burbulisi VoteList type.
 */
package lv.zentabex.api.d.burbulisi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.burbulisi.struct.VoteList;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Outbox List
*/
public class GetOutbox extends ApiMethod<VoteList> {

    public Integer pg;

    public GetOutbox() {
        super();
        _T = 5187;
        _CL = "D\\Burbulisi__GetOutbox";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new VoteList(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteList> listener){
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null pg is left out of the request entirely, as put removes keys whose value is null.
        json.put("pg", pg);

        return json;
    }
}
