/*
 * Requests one page of card items under code 3629 and parses the reply into GetCardListRe. toJSON
 * sends the page number, and _re builds the result from the response.
 */
package lv.zentabex.api.d.pasts17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts17.struct.GetCardListRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts17__GetCardList, code: 3629
 * Response type: lv.zentabex.api.d.pasts17.struct.GetCardListRe
 */
public class GetCardList extends ApiMethod<GetCardListRe> {
    //Page.
    public Integer pg;

    /// --- END OF WS API FILEDS ---



    public GetCardList() {
        _T = 3629;
        _CL = "D\\Pasts17__GetCardList";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Uses the checking constructor, so a reply whose "_t" is present and not 3628 throws.
        re = new GetCardListRe(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCardListRe> onSuccess) {
        this.successListener = onSuccess;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);

        // A null pg drops the key from the request.
        root.put("pg", pg);


        return root;
    }
}
