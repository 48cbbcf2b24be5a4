/*
 * Requests one page of cards, chosen by pg, and parses the response into a CardList holding the
 * items plus page and total counts.
 */
package lv.zentabex.api.d.pasts19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts19.struct.CardList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardList extends ApiMethod<CardList> {
    public Integer pg;

    public GetCardList() {
        _T = 4767;
        _CL = "D\\Pasts19__GetCardList";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new CardList(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<CardList> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        // If pg is null, put removes the pg key instead of storing null, so the request goes out
        // with no page number at all.
        json.put("pg",pg);     
        return json;
    }
}
