/*
 * One page of the friend list: the total count plus one GetMyFriendsItems per friend. init
 * validates "_t" unless noCheck is set, reads count, then appends a parsed entry for each element
 * of the "items" array. toJSON reverses this by serialising every entry into a fresh array. cast
 * returns null when "_t" is absent or other than 1123.
 */
package lv.zentabex.api.d.huaweidavanas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMyFriendsRe extends ApiStruct {

    /**
     * Kopskaits.
     */
    public Integer count;

    /**
     * Draugi un to dāvanas
     */
    public List<GetMyFriendsItems> items = new ArrayList<GetMyFriendsItems>();

    /**
     * Applies to this object only; nested entries are still checked, as their constructor is
     * called without it.
     */
    public boolean noCheck = false;

    public GetMyFriendsRe() {
        super();
        _T = 1123;
        _CL = "D\\Huaweidavanas__GetMyFriendsRe";
    }

    public GetMyFriendsRe(JSONObject j, boolean noCheck) throws Exception {
        super();
        _T = 1123;
        _CL = "D\\Huaweidavanas__GetMyFriendsRe";
        this.noCheck = noCheck;
        init(j);
    }

    public GetMyFriendsRe(JSONObject j) throws Exception {
        super();
        _T = 1123;
        _CL = "D\\Huaweidavanas__GetMyFriendsRe";
        init(j);
    }

    public static GetMyFriendsRe cast(JSONObject j) throws Exception {
        GetMyFriendsRe result = null;

        if (j != null && j.has("_t")) {
            if (j.optInt("_t") != 1123) return null;
            result = new GetMyFriendsRe(j);
        }

        return result;
    }

    public void init(JSONObject j) throws Exception {
        if (j != null) {
            if (!noCheck && j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            // A missing count becomes 0, so an empty page reads as count 0 with an empty items
            // list.
            count = j.optInt("count");
            // Entries are appended to the existing list, not replacing it, so calling init twice
            // on one object doubles its items.
            if (j.has("items") && !j.isNull("items")) {
                JSONArray array_items = j.optJSONArray("items");
                for (int i = 0; i < array_items.length(); i++) {
                    // optJSONObject returns null for an element that is not an object. That
                    // entry's init then skips everything, and a blank entry with uid null is still
                    // added. An entry whose "_t" differs from 1127 throws, which aborts this whole
                    // parse.
                    items.add(new GetMyFriendsItems(array_items.optJSONObject(i)));
                }
            }
        }
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        j.put("count", count);
        // Always writes an "items" array, empty when the list is empty, whereas a null count is
        // dropped by put.
        JSONArray arrayItems = new JSONArray();
        for (GetMyFriendsItems item : items) {
            arrayItems.put(item.toJSON());
        }
        j.put("items", arrayItems);

        return j;
    }

}
