/*
 * Reads a JSON response with type code 1408 into a list of Category entries and writes it back out
 * in the same shape. Callers either go through cast, which screens the "_t" tag first, or call a
 * constructor directly. Each constructor sets _T and _CL before init runs, because init compares
 * "_t" against _T. toJSON starts from the parent's object and adds "_t" and a fresh items array.
 */
package lv.zentabex.api.groups.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCategoriesRe extends ApiStruct {

    public GetCategoriesRe() {
        _T = 1408;
        _CL = "Groups__GetCategoriesRe";
    }

    public GetCategoriesRe(JSONObject src, boolean rawResponce) throws Exception {
        _T = 1408;
        _CL = "Groups__GetCategoriesRe";
        noCheck = rawResponce;
        init(src);
    }

    public GetCategoriesRe(JSONObject src) throws Exception {
        _T = 1408;
        _CL = "Groups__GetCategoriesRe";
        init(src);
    }

    /**
     * Gives null for a null source, for one without "_t", or for a "_t" other than 1408. A
     * non-numeric "_t" reads as 0 through optInt, so it is also refused.
     */
    public static GetCategoriesRe cast(JSONObject src) throws Exception {
        GetCategoriesRe res = null;
        if (src != null && src.has("_t")) {
            if (src.optInt("_t") != 1408) {
                return null;
            }
            res = new GetCategoriesRe(src);
        }
        return res;
    }

    public boolean noCheck = false;
    public List<Category> items = new ArrayList<>();

    /**
     * Throws only when checking is on, "_t" is present and it differs from _T, so a source with no
     * "_t" passes. Entries are appended without clearing, so a second init on the same object
     * doubles the list.
     */
    public void init(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        if (!noCheck && src.has("_t") && src.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (src.has("items") && !src.isNull("items")) {
            JSONArray tmpArray = src.optJSONArray("items");
            for (int i = 0; i < tmpArray.length(); i++) {
                Category obj = new Category(tmpArray.optJSONObject(i));
                items.add(obj);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t",_T);

        // items
        JSONArray items_obj = new JSONArray();

        for (Category obj : items) {
            items_obj.put(obj.toJSON());
        }
        res.put("items", items_obj);

        return res;
    }
}
