/*
 * Requests one page of inbox entries: toJSON sends the type code 5549 and pg, and _re parses the
 * reply into a VoteList held in re.
 */
package lv.zentabex.api.d.setev;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.setev.struct.VoteList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get partial inbox list.
 */
public class GetInbox extends ApiMethod<VoteList> {

    /**
     * Page.
     */
    public Integer pg;

    public GetInbox() {
        _T = 5549;
        _CL = "D\\Setev__GetInbox";
    }

    @Override
    public void _re(JSONObject jSon) throws Exception {
        re = new VoteList(jSon);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteList> OnSuccessListener) {
        this.successListener = OnSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();
        jSon.put("_t", _T);
        // A null pg removes the key, so the request then carries no "pg" field.
        jSon.put("pg", pg);
        return jSon;
    }
}
