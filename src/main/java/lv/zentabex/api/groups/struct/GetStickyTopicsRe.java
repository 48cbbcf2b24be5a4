/*
 * Parses a type-1693 response holding a page of sticky Topic entries together with count, pg and
 * pgs. Callers build it through cast or a constructor. In both cases _T and _CL are set first,
 * then init validates "_t" and reads the fields in declaration order. toJSON emits "_t" and the
 * same four keys.
 */
package lv.zentabex.api.groups.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetStickyTopicsRe extends ApiStruct {

    public GetStickyTopicsRe() {
        _T = 1693;
        _CL = "Groups__GetStickyTopicsRe";
    }

    public GetStickyTopicsRe(JSONObject src, boolean rawResponce) throws Exception {
        _T = 1693;
        _CL = "Groups__GetStickyTopicsRe";
        noCheck = rawResponce;
        init(src);
    }

    public GetStickyTopicsRe(JSONObject src) throws Exception {
        _T = 1693;
        _CL = "Groups__GetStickyTopicsRe";
        init(src);
    }

    /**
     * For example, {"_t":1693,"items":[]} gives an empty result, {"_t":"x"} reads as 0 and gives
     * null, and a null source gives null.
     */
    public static GetStickyTopicsRe cast(JSONObject src) throws Exception {
        GetStickyTopicsRe res = null;
        if (src != null && src.has("_t")) {
            if (src.optInt("_t") != 1693) {
                return null;
            }
            res = new GetStickyTopicsRe(src);
        }
        return res;
    }

    public boolean noCheck = false;
    public Integer count;
    public List<Topic> items = new ArrayList<>();
    public Integer pg;
    public Integer pgs;

    public void init(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        // Passing rawResponce as true to the two-argument constructor disables this check.
        if (!noCheck && src.has("_t") && src.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // count, pg and pgs all come from optInt, so a missing key yields 0 and none of them is
        // null after init.
        count = src.optInt("count");

        if (src.has("items") && !src.isNull("items")) {
            JSONArray tmpArray = src.optJSONArray("items");
            for (int i = 0; i < tmpArray.length(); i++) {
                // Topics are appended in array order, and earlier entries from a previous init
                // stay in place.
                Topic obj = new Topic(tmpArray.optJSONObject(i));
                items.add(obj);
            }
        }

        pg = src.optInt("pg");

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

        for (Topic obj : items) {
            items_obj.put(obj.toJSON());
        }
        res.put("items", items_obj);

        // pg
        res.put("pg", pg);

        // pgs
        res.put("pgs", pgs);

        return res;
    }
}
