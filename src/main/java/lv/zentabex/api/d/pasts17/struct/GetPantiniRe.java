/*
 * Holds a list of strings under code 3630, read from the "items" array of a JSONObject and written
 * back as an array. Constructors set the code and class name, and init checks "_t" unless noCheck
 * is set, then appends each element.
 */
package lv.zentabex.api.d.pasts17.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts17__GetPantiniRe, code: 3630
 */
public class GetPantiniRe extends ApiStruct {
    //Items
    public List<String> items = new ArrayList<String>();

    /// --- END OF WS API FILEDS ---

    public boolean noCheck = false;
    public GetPantiniRe(JSONObject root, boolean noPrecheck) throws Exception {
        noCheck = noPrecheck;
        _T = 3630;
        _CL = "D\\Pasts17__GetPantiniRe";

        init(root);
    }

    public GetPantiniRe() {
        _T = 3630;
        _CL = "D\\Pasts17__GetPantiniRe";
    }

    public GetPantiniRe(JSONObject root) throws Exception {
        _T = 3630;
        _CL = "D\\Pasts17__GetPantiniRe";

        init(root);
    }

    /**
     * cast returns null when root is null, has no "_t" or carries a different code.
     */
    public static GetPantiniRe cast(JSONObject root) throws Exception {
        if (root == null || !root.has("_t")) return null;
        if (root.optInt("_t") != 3630) return null;
        return new GetPantiniRe(root);
    }

    public void init(JSONObject root) throws Exception {
        if (root == null) return;

        if (!noCheck && root.has("_t")) {
            int t = root.optInt("_t");
            if (t != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing or null "items" leaves the list as it was created, which is empty on a fresh
        // object.
        if (root.has("items") && !root.isNull("items")) {
            JSONArray arr = root.optJSONArray("items");
            for (int i = 0; i < arr.length(); i++){
                // optString converts elements that are not strings to their string form.
                items.add(arr.optString(i,null));
            }

        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);

        // The array is always written, so an empty list serializes as [].
        JSONArray items = new JSONArray();
        for (String arrItem : this.items) {
            items.put(arrItem);
        }

        root.put("items", items);

        return root;
    }
}
