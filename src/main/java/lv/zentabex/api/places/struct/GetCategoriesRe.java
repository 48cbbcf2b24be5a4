/*
 * Carries a list of Category objects under "items". init appends one Category per array element,
 * and toJSON rebuilds the array from the list. The list is created in every constructor before
 * init runs, because init adds to it.
 */
package lv.zentabex.api.places.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCategoriesRe extends ApiStruct {
    public List<Category> items;
    public boolean noCheck = false;

    // Empty Constructor
    public GetCategoriesRe()
    {
        // The list is built here, not at the field, so every constructor must assign it before
        // calling init, or the first add would fail.
        items = new ArrayList<>();
        _T = 2959;
        _CL = "Places__GetCategoriesRe";
    }

    // JSONObject Constructor. Can throw exception if noCheck = false (or no param)
    public GetCategoriesRe(JSONObject data, boolean noCheck)
            throws Exception {
        items = new ArrayList<>();
        _T = 2959;
        _CL = "Places__GetCategoriesRe";
        this.noCheck = noCheck;
        init(data);
    }
    public GetCategoriesRe(JSONObject data)
            throws Exception {
        items = new ArrayList<>();
        _T = 2959;
        _CL = "Places__GetCategoriesRe";
        this.noCheck = false;
        init(data);
    }

    // Cast Constructor (Returns NULL if cannot cast)
    public static GetCategoriesRe cast(JSONObject data)
            throws Exception {
        GetCategoriesRe value = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 2959) {
                value = new GetCategoriesRe(data);
            }
        }
        return value;
    }

    // Init JSONObject Params
    public void init(JSONObject data) throws Exception {
        if (data == null) return;

        // This tag check covers only the outer object. Each nested Category runs its own check
        // with noCheck false.
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (data.has("items") && !data.isNull("items")) {
            JSONArray jsonItems = data.optJSONArray("items");

            // A non-object element yields an empty Category, and a Category whose "_t" mismatches
            // throws and aborts the whole parse. Elements are appended, so calling init twice on
            // one object joins both arrays.
            for (int i = 0; i < jsonItems.length(); i++)
                items.add(new Category(jsonItems.optJSONObject(i)));
        }
    }

    // Struct To JSON
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON(); // Result starts with parent

        // Finally, add all values
        result.put("_t", _T);

        JSONArray jsonItems = new JSONArray();
        for (Category item : items) {
            jsonItems.put( item.toJSON() );
        }

        // An empty list is still written, as [], rather than omitted.
        result.put("items", jsonItems);
        return result;
    }
}
