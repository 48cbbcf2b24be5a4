/*
 * Builds a request that takes no parameters: the constructor sets _T and _CL, toJSON adds only
 * "_t" to the parent's JSON, and _re wraps the reply in a GetDefaultCategoriesRe.
 */
package lv.zentabex.api.pages;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.pages.struct.GetDefaultCategoriesRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get list of categories to which a page can belong
 */
public class GetDefaultCategories extends ApiMethod<GetDefaultCategoriesRe> {

    public GetDefaultCategories() {
        _T = 1368;
        _CL = "Pages__GetDefaultCategories";
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        re = new GetDefaultCategoriesRe(result);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetDefaultCategoriesRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        // "_t" is the only key this class adds, so any two instances serialise alike except for
        // what super.toJSON() contributes.
        result.put("_t", _T);
        return result;
    }
}
