/*
 * Requests a page under code 3653 and parses the reply into GetOutboxRe, which holds InboxItem
 * entries with more, pgs and total.
 */
package lv.zentabex.api.d.pasts17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts17.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts17__GetOutbox, code: 3653
 * Response type: lv.zentabex.api.d.pasts17.struct.GetOutboxRe
 */
public class GetOutbox extends ApiMethod<GetOutboxRe> {
    //Page.
    public Integer pg;

    /// --- END OF WS API FILEDS ---



    public GetOutbox() {
        _T = 3653;
        _CL = "D\\Pasts17__GetOutbox";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // This is the checking constructor, so a "_t" other than 3652 in the reply throws.
        re = new GetOutboxRe(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> onSuccess) {
        this.successListener = onSuccess;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);

        // A null pg omits the key from the request.
        root.put("pg", pg);


        return root;
    }
}
