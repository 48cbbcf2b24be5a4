/*
 * Builds the request for one page of poems, sending a page number and a section string. _re
 * decodes the reply into a GetItemsRe holding that page's items, a count and a page total.
 */
package lv.zentabex.api.d.dzejanosirds2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2018.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItems extends ApiMethod<GetItemsRe>
{
    /**
     * Page number
     */
    public Integer pg;

    public String section;

    public GetItems()
    {
        _T = 4133;
        _CL = "D\\Dzejanosirds2018__GetItems";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new GetItemsRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetItemsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // pg and section are each left out of the request when null, since put with null removes
        // the key rather than sending a default.
        json.put("pg", this.pg);
        json.put("section", this.section);
        return json;
    }
}
