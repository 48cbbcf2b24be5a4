/*
 * Parses a type-1567 response with a paged list of latest comments: a total count, the
 * LatestCommentItem entries and a page count. Construction goes through cast or the constructors,
 * which set _T and _CL before calling init. init validates "_t" and then reads count, items and
 * pgs in turn. toJSON writes the same three keys after the "_t" tag.
 */
package lv.zentabex.api.groups.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLatestCommentsRe extends ApiStruct {

    public GetLatestCommentsRe() {
        _T = 2324;
        _CL = "Groups__GetLatestCommentsRe";
    }

    public GetLatestCommentsRe(JSONObject src, boolean rawResponce) throws Exception {
        _T = 2324;
        _CL = "Groups__GetLatestCommentsRe";
        noCheck = rawResponce;
        init(src);
    }

    public GetLatestCommentsRe(JSONObject src) throws Exception {
        _T = 2324;
        _CL = "Groups__GetLatestCommentsRe";
        init(src);
    }

    /**
     * For example, a source of {"_t":2324} builds an empty result, {"_t":5} yields null, and {}
     * yields null because "_t" is absent.
     */
    public static GetLatestCommentsRe cast(JSONObject src) throws Exception {
        GetLatestCommentsRe res = null;
        if (src != null && src.has("_t")) {
            if (src.optInt("_t") != 2324) {
                return null;
            }
            res = new GetLatestCommentsRe(src);
        }
        return res;
    }

    public boolean noCheck = false;
    public Integer count;
    public List<LatestCommentItem> items = new ArrayList<>();
    public Integer pgs;

    public void init(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        if (!noCheck && src.has("_t") && src.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt turns a missing or non-numeric "count" into 0, so after init count is never null.
        // The same holds for pgs below.
        count = src.optInt("count");

        if (src.has("items") && !src.isNull("items")) {
            JSONArray tmpArray = src.optJSONArray("items");
            // Each element is read with optJSONObject, and its result is handed unchanged to the
            // LatestCommentItem constructor.
            for (int i = 0; i < tmpArray.length(); i++) {
                LatestCommentItem obj = new LatestCommentItem(tmpArray.optJSONObject(i));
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

        for (LatestCommentItem obj : items) {
            items_obj.put(obj.toJSON());
        }
        res.put("items", items_obj);

        // pgs
        res.put("pgs", pgs);

        return res;
    }
}
