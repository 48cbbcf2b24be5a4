/*
 * Holds a page of InboxItem entries with a more flag, a page count and a total, under code 3652,
 * read from and written to a JSONObject. The constructors set the type code and class name, then
 * init checks "_t" unless noCheck is true, fills the list and reads the scalars. toJSON writes the
 * same keys back.
 */
package lv.zentabex.api.d.pasts17.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts17__GetOutboxRe, code: 3652
 */
public class GetOutboxRe extends ApiStruct {
    //Items
    public List<InboxItem> items = new ArrayList<InboxItem>();

    //More
    public Boolean more;

    //Overall amount of pages
    public Integer pgs;

    //Total
    public Integer total;

    /// --- END OF WS API FILEDS ---

    public boolean noCheck = false;
    public GetOutboxRe(JSONObject root, boolean noPrecheck) throws Exception {
        noCheck = noPrecheck;
        _T = 3652;
        _CL = "D\\Pasts17__GetOutboxRe";

        init(root);
    }

    public GetOutboxRe() {
        _T = 3652;
        _CL = "D\\Pasts17__GetOutboxRe";
    }

    public GetOutboxRe(JSONObject root) throws Exception {
        _T = 3652;
        _CL = "D\\Pasts17__GetOutboxRe";

        init(root);
    }

    /**
     * Returns null instead of throwing on a null root, a missing "_t" or another code:
     * {"_t":3652,"total":4} gives total 4, while {"_t":3628} gives null.
     */
    public static GetOutboxRe cast(JSONObject root) throws Exception {
        if (root == null || !root.has("_t")) return null;
        if (root.optInt("_t") != 3652) return null;
        return new GetOutboxRe(root);
    }

    public void init(JSONObject root) throws Exception {
        if (root == null) return;

        if (!noCheck && root.has("_t")) {
            int t = root.optInt("_t");
            if (t != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (root.has("items") && !root.isNull("items")) {
            JSONArray arr = root.optJSONArray("items");
            for (int i = 0; i < arr.length(); i++){
                items.add(new InboxItem(arr.optJSONObject(i)));
            }

        }


        // more stays null when the key is missing or JSON null; otherwise it holds optBoolean's
        // result.
        more = root.isNull("more") ?
                null :
                root.optBoolean("more");


        // pgs and total have no null branch and default to 0.
        pgs  = root.optInt("pgs");


        total  = root.optInt("total");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);

        JSONArray items = new JSONArray();
        for (InboxItem arrItem : this.items) {
            JSONObject arrItemObject = arrItem.toJSON();
            items.put(arrItemObject);
        }
        root.put("items", items);


        // A null more drops the key, while pgs and total set by init are always numbers and are
        // always written.
        root.put("more", more);


        root.put("pgs", pgs);


        root.put("total", total);


        return root;
    }
}
