/*
 * Holds a typed record with a list of InboxItem entries, a more flag, optional open state and time
 * left, and a total, under code 2574. Constructors set the code and class name before init
 * validates "_t" and reads each field; toJSON writes them back under the same keys.
 */
package lv.zentabex.api.d.pasts16.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts16__MyRe, code: 2574
 */
public class MyRe extends ApiStruct {
    //Items
    public List<InboxItem> items = new ArrayList<InboxItem>();

    //More
    public Boolean more;

    //Open status
    public @Nullable Boolean open;

    //Time left while open
    public @Nullable Integer openTimeLeft;

    //Total
    public Integer total;

    /// --- END OF WS API FILEDS ---

    public boolean noCheck = false;
    /**
     * noPrecheck is stored before init runs, so passing true skips the "_t" comparison; the other
     * constructors keep noCheck false.
     */
    public MyRe(JSONObject root, boolean noPrecheck) throws Exception {
        noCheck = noPrecheck;
        _T = 2574;
        _CL = "D\\Pasts16__MyRe";

        init(root);
    }

    public MyRe() {
        _T = 2574;
        _CL = "D\\Pasts16__MyRe";
    }

    public MyRe(JSONObject root) throws Exception {
        _T = 2574;
        _CL = "D\\Pasts16__MyRe";

        init(root);
    }

    /**
     * Returns null instead of throwing: {"_t":2574} yields a MyRe, while a missing "_t" or
     * {"_t":3627} yields null.
     */
    public static MyRe cast(JSONObject root) throws Exception {
        if (root == null || !root.has("_t")) return null;
        if (root.optInt("_t") != 2574) return null;
        return new MyRe(root);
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


        // isNull is true both for a missing key and for JSON null, so either case leaves more,
        // open and openTimeLeft null.
        more = root.isNull("more") ?
                null :
                root.optBoolean("more");


        open = root.isNull("open") ?
                null :
                root.optBoolean("open");


        openTimeLeft = root.isNull("openTimeLeft") ?
                null :
                root.optInt("openTimeLeft");


        // total has no null branch, so a missing or null key reads as 0.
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


        // Boxed values take the put(String, Object) overload, so a null removes the key rather
        // than failing to unbox.
        root.put("more", more);


        root.put("open", open);


        root.put("openTimeLeft", openTimeLeft);


        root.put("total", total);


        return root;
    }
}
