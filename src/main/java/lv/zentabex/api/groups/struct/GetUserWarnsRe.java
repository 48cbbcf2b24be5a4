/*
 * Maps a type-2381 response listing UserWarn entries with a total count and a page count to a Java
 * object and back. cast returns null unless "_t" equals 2381; otherwise it builds the object
 * through the checking constructor. init reads count, items and pgs after the type test. toJSON
 * writes those keys after "_t", always emitting an array for items.
 */
package lv.zentabex.api.groups.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUserWarnsRe extends ApiStruct {

    public GetUserWarnsRe() {
        _T = 2381;
        _CL = "Groups__GetUserWarnsRe";
    }

    public GetUserWarnsRe(JSONObject src, boolean rawResponce) throws Exception {
        _T = 2381;
        _CL = "Groups__GetUserWarnsRe";
        noCheck = rawResponce;
        init(src);
    }

    public GetUserWarnsRe(JSONObject src) throws Exception {
        _T = 2381;
        _CL = "Groups__GetUserWarnsRe";
        init(src);
    }

    /**
     * A null result means either no "_t" key or a different type code. The two cases are not
     * distinguished.
     */
    public static GetUserWarnsRe cast(JSONObject src) throws Exception {
        GetUserWarnsRe res = null;
        if (src != null && src.has("_t")) {
            if (src.optInt("_t") != 2381) {
                return null;
            }
            res = new GetUserWarnsRe(src);
        }
        return res;
    }

    public boolean noCheck = false;
    public Integer count;
    public List<UserWarn> items = new ArrayList<>();
    public Integer pgs;

    public void init(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        // Only a present, mismatched "_t" fails, and only while noCheck is false.
        if (!noCheck && src.has("_t") && src.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt maps an absent or non-numeric count to 0.
        count = src.optInt("count");

        if (src.has("items") && !src.isNull("items")) {
            JSONArray tmpArray = src.optJSONArray("items");
            for (int i = 0; i < tmpArray.length(); i++) {
                // Each array element is passed through optJSONObject, and the result goes straight
                // to the UserWarn constructor.
                UserWarn obj = new UserWarn(tmpArray.optJSONObject(i));
                items.add(obj);
            }
        }

        pgs = src.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t",_T);

        // count
        res.put("count", count);

        // items
        JSONArray items_obj = new JSONArray();

        for (UserWarn obj : items) {
            items_obj.put(obj.toJSON());
        }
        res.put("items", items_obj);

        // pgs
        res.put("pgs", pgs);

        return res;
    }
}
