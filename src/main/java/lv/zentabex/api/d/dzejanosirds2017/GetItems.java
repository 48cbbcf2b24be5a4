/*
 * Builds a remote call that sends pg and section: toJSON adds them and the type code to the base
 * body, and _re parses the reply into a GetItemsRe kept in re.
 */
package lv.zentabex.api.d.dzejanosirds2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2017.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItems extends ApiMethod<GetItemsRe> {
    public Integer pg;
    public String section;

    public GetItems() {
        super();
        _T = 3563;
        _CL = "D\\Dzejanosirds2017__GetItems";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetItemsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetItemsRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Either field left null is omitted from the body, as org.json removes keys put with null.
        json.put("pg", pg);
        json.put("section", section);
        return json;
    }
}
