/*
 * Requests one page of items for a section, with pg as the page number, and reads the reply as a
 * GetItemsRe holding the item list plus the count and pgs values.
 */
package lv.zentabex.api.d.dzejanosirds2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2019.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dzejanosirds2019\GetItems
 * request
 */
public class GetItems extends ApiMethod<GetItemsRe> {
    public Integer pg;
    public String section;

    public GetItems() {
        _T = 4712;
        _CL = "D\\Dzejanosirds2019__GetItems";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Parsing goes through GetItemsRe's one-argument constructor, so a mismatched "_t" on the
        // reply throws.
        re = new GetItemsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetItemsRe> sl) {
        this.successListener = sl;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        // Either field left null is omitted by put, so pg and section are sent only when set.
        ret.put("pg",pg);
        ret.put("section",section);
        return ret;
    }
}
