/*
 * Sends a paged request with the same shape as GetInbox, differing only in the values set for _T
 * and _CL; _re parses the reply into an ItemList assigned to re.
 */
package lv.zentabex.api.d.cepumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cepumi.struct.ItemList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<ItemList> {
    
    /**
     * A null pg leaves the "pg" key out of the JSON, since put with a null value removes the key.
     */
    public Integer pg;

    public GetOutbox() {
        _T = 5442;
        _CL = "D\\Cepumi__GetOutbox";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new ItemList(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ItemList> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pg", pg);
        return json;
    }
}
