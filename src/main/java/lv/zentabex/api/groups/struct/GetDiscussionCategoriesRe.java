/*
 * Maps a type-1568 response holding a list of DiscussionCategory entries to a Java object and
 * back. cast filters on the "_t" tag before building anything. The constructors fix _T and _CL and
 * then hand the source to init. toJSON adds "_t" and rebuilds the items array from the current
 * list.
 */
package lv.zentabex.api.groups.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDiscussionCategoriesRe extends ApiStruct {

    public GetDiscussionCategoriesRe() {
        _T = 1568;
        _CL = "Groups__GetDiscussionCategoriesRe";
    }

    public GetDiscussionCategoriesRe(JSONObject src, boolean rawResponce) throws Exception {
        _T = 1568;
        _CL = "Groups__GetDiscussionCategoriesRe";
        // This must precede init, which reads the flag. Field initializers have already run at
        // this point, so noCheck starts false and items already exists before this constructor
        // body runs.
        noCheck = rawResponce;
        init(src);
    }

    public GetDiscussionCategoriesRe(JSONObject src) throws Exception {
        _T = 1568;
        _CL = "Groups__GetDiscussionCategoriesRe";
        init(src);
    }

    /**
     * Null source or missing "_t" returns null without constructing anything. A present but
     * different "_t" also returns null, while a match goes through the checking constructor.
     */
    public static GetDiscussionCategoriesRe cast(JSONObject src) throws Exception {
        GetDiscussionCategoriesRe res = null;
        if (src != null && src.has("_t")) {
            if (src.optInt("_t") != 1568) {
                return null;
            }
            res = new GetDiscussionCategoriesRe(src);
        }
        return res;
    }

    public boolean noCheck = false;
    public List<DiscussionCategory> items = new ArrayList<>();

    public void init(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        // A mismatch here means the payload belongs to another type. Setting noCheck through the
        // raw constructor bypasses only this test, and the fields are still read.
        if (!noCheck && src.has("_t") && src.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (src.has("items") && !src.isNull("items")) {
            JSONArray tmpArray = src.optJSONArray("items");
            for (int i = 0; i < tmpArray.length(); i++) {
                DiscussionCategory obj = new DiscussionCategory(tmpArray.optJSONObject(i));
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

        // An empty list still produces an empty "items" array rather than no key.
        for (DiscussionCategory obj : items) {
            items_obj.put(obj.toJSON());
        }
        res.put("items", items_obj);

        return res;
    }
}
