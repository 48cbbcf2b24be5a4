/*
 * Requests one page of a vote list under tag 5465. toJSON sends the page number pg, and _re parses
 * the reply into a VoteList held in re for the Counters-style listener typed to VoteList.
 */
package lv.zentabex.api.d.radibinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.radibinas.struct.VoteList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<VoteList> {
    /**
     * When pg is left null, put removes the key, so the request carries no "pg" at all.
     */
    public Integer pg = null;

    public GetInbox() {
        _T = 5465;
        _CL = "D\\Radibinas__GetInbox";
    }

    @Override
    public void _re(JSONObject jObj) throws Exception {
        re = new VoteList(jObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteList> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        jObj.put("pg", pg);
        return jObj;
    }
}
