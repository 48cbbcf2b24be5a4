/*
 * Request for one page of receivers tied to a card. The caller sets cid and pg, toJSON writes them
 * with the type code onto the base JSON, and _re parses the response into a GetReceiversRe kept in
 * re.
 */
package lv.zentabex.api.d.kartinas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartinas15.struct.GetReceiversRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns receivers
 *
 */
public class GetReceivers extends ApiMethod<GetReceiversRe> {

    public GetReceivers() {
        _T = 1160;
        _CL = "D\\Kartinas15__GetReceivers";
    }

    /**
     * cardId
     */
    public Integer cid;
    /**
     * page number
     */
    public Integer pg;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetReceiversRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetReceiversRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null cid or pg is left out of the request, because put with null removes the key.
        json.put("cid", cid);
        json.put("pg", pg);

        return json;
    }
}
