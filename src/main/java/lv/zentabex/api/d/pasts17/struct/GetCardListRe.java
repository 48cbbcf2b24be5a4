/*
 * Holds one page of card results: a list of CardItem entries plus a page count and an item total.
 * init checks "_t" against 3628, builds a CardItem for each array element and reads the two
 * integers. toJSON serializes each CardItem through its own toJSON into the "items" array.
 */
package lv.zentabex.api.d.pasts17.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts17__GetCardListRe, code: 3628
 */
public class GetCardListRe extends ApiStruct {
    //Items
    public List<CardItem> items = new ArrayList<CardItem>();

    //Overall amount of pages
    public Integer pgs;

    //Overall amount of items
    public Integer total;

    /// --- END OF WS API FILEDS ---

    public boolean noCheck = false;
    public GetCardListRe(JSONObject root, boolean noPrecheck) throws Exception {
        noCheck = noPrecheck;
        _T = 3628;
        _CL = "D\\Pasts17__GetCardListRe";

        init(root);
    }

    public GetCardListRe() {
        _T = 3628;
        _CL = "D\\Pasts17__GetCardListRe";
    }

    public GetCardListRe(JSONObject root) throws Exception {
        _T = 3628;
        _CL = "D\\Pasts17__GetCardListRe";

        init(root);
    }

    public static GetCardListRe cast(JSONObject root) throws Exception {
        if (root == null || !root.has("_t")) return null;
        if (root.optInt("_t") != 3628) return null;
        return new GetCardListRe(root);
    }

    public void init(JSONObject root) throws Exception {
        if (root == null) return;

        if (!noCheck && root.has("_t")) {
            int t = root.optInt("_t");
            if (t != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Parsed items are appended, so running init a second time on one object adds to the list
        // instead of replacing it.
        if (root.has("items") && !root.isNull("items")) {
            JSONArray arr = root.optJSONArray("items");
            for (int i = 0; i < arr.length(); i++){
                // An element that is not an object makes optJSONObject return null, and CardItem
                // then returns from init with all its fields null.
                items.add(new CardItem(arr.optJSONObject(i)));
            }

        }


        // pgs and total become 0 when their keys are missing or null.
        pgs  = root.optInt("pgs");


        total  = root.optInt("total");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);

        // The array is always written, as [] for an empty list.
        JSONArray items = new JSONArray();
        for (CardItem arrItem : this.items) {
            JSONObject arrItemObject = arrItem.toJSON();
            items.put(arrItemObject);
        }
        root.put("items", items);


        root.put("pgs", pgs);


        root.put("total", total);


        return root;
    }
}
