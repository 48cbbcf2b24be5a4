/*
 * Builds the request for a page's categories: the constructor sets _T and _CL, toJSON adds "_t"
 * and bid to the parent's JSON, and _re wraps the reply in a GetCategoriesRe.
 */
package lv.zentabex.api.pages;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.pages.struct.GetCategoriesRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get categories to which the page belongs
 */
public class GetCategories extends ApiMethod<GetCategoriesRe> {

    public Integer bid;
    
    public GetCategories() {
        _T = 1281;
        _CL = "Pages__GetCategories";
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        re = new GetCategoriesRe(result);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCategoriesRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        // bid is sent as given; a null bid removes the key, since put treats null as removal.
        result.put("bid", bid);
        return result;
    }
}
