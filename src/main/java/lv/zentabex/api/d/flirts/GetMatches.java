/*
 * Paged request tagged 826 whose reply becomes a VoteList. It has the same shape as the inbox
 * request: pg is the only parameter, _re() parses the response into re, and setOnSuccessListener()
 * keeps the callback typed to VoteList.
 */
package lv.zentabex.api.d.flirts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.flirts.struct.VoteList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMatches extends ApiMethod<VoteList> {
    /**
     * Page number
     */
    public Integer pg;

    {
        _T = 826;
        _CL = "D\\Flirts__GetMatches";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        super.re = new VoteList(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteList> successListener) {
        super.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // When pg is null the key is removed, leaving only the tag.
        json.put("pg", pg);
        return json;
    }
}
