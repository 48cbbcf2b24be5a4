/*
 * Request for place categories, optionally under parentId. The reply is parsed into
 * GetCategoriesRe and kept in re, and a listener passed to setOnSuccessListener is stored in
 * successListener.
 */
package lv.zentabex.api.places;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.places.struct.GetCategoriesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCategories extends ApiMethod<GetCategoriesRe> {
    @Nullable public String parentId;

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new GetCategoriesRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCategoriesRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null parentId removes the key, so the request then carries no parentId field at all.
        json.put("parentId", parentId);

        return json;
    }

    public GetCategories() {
        _T = 2960;
        _CL = "Places__GetCategories";
    }
}
