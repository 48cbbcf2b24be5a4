/*
 * GetCardList is a request with no parameters and type number 1484: toJSON sends only the base
 * object plus "_t", and _re turns the response JSON into a CardList stored in re, the type its
 * success listener is declared for.
 */
package lv.zentabex.api.d.sieviesudiena16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena16.struct.CardList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardList extends ApiMethod<CardList> {

    public GetCardList() {
        super();
        _T = 1484;
        _CL = "D\\Sieviesudiena16__GetCardList";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new CardList(json);
    }

    /**
     * The listener is only stored here; this method does not call it.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<CardList> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        return json;
    }
}
