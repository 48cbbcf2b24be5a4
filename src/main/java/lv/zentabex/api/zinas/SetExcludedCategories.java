/*
 * Builds a request that sends a list of category strings and reads the reply as GetCategoriesRe.
 * The constructor starts categories as an empty list so callers can add to it at once, and toJSON
 * copies it into a JSON array under categories.
 */
package lv.zentabex.api.zinas;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetCategoriesRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetExcludedCategories extends ApiMethod<GetCategoriesRe> {
    public List<String> categories;

    public SetExcludedCategories() {
        categories = new ArrayList<>();

        _T = 4414;
        _CL = "Zinas__SetExcludedCategories";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetCategoriesRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCategoriesRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        JSONArray jsonArray = new JSONArray();
        // Items are copied in list order. An empty list sends an empty array, while setting
        // categories to null makes this loop throw NullPointerException.
        for (String item : categories) {
            jsonArray.put(item);
        }
        json.put("categories", jsonArray);
        return json;
    }
}
