/*
 * Sends a paged request: toJSON adds _T under "_t" and pg under "pg", and _re turns the reply into
 * an ItemList assigned to re.
 */
package lv.zentabex.api.d.cepumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cepumi.struct.ItemList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<ItemList> {
    
    /**
     * When pg is left null, the "pg" key is left out, because org.json's put removes a key whose
     * value is null.
     */
    public Integer pg;

    public GetInbox() {
        _T = 5441;
        _CL = "D\\Cepumi__GetInbox";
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
