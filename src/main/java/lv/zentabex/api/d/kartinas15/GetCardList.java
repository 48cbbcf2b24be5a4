/*
 * Request for one page of cards. The constructor fixes the type code, toJSON adds it and pg to the
 * base JSON, and _re wraps the response in a GetCardListRe stored in re.
 */
package lv.zentabex.api.d.kartinas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartinas15.struct.GetCardListRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets a list of cards.
 *
 */
public class GetCardList extends ApiMethod<GetCardListRe> {

    public GetCardList() {
        _T = 1112;
        _CL = "D\\Kartinas15__GetCardList";
    }

    /**
     * page number
     */
    public Integer pg;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetCardListRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCardListRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // When pg is null, org.json's put drops the key, so no page is sent.
        json.put("pg", pg);

        return json;
    }
}
