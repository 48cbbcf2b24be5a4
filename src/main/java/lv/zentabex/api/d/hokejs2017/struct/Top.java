package lv.zentabex.api.d.hokejs2017.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds TopItem entries plus myPlace and pgs, with type code 3031's sibling code 3032.
 */
public class Top extends ApiStruct {

    public boolean noCheck = false;

    public Top() { _T = 3032; _CL = "D\\Hokejs2017__Top"; }

    /**
     * Contructor
     * 
     * @param item JSON object that will be parsed into object
     * @param nc do not check object type, use it only for nested elements
     * @throws Exception
     */
    public Top(JSONObject item, boolean nc) throws Exception {
        _T = 3032; _CL = "D\\Hokejs2017__Top";
        noCheck = nc; init(item);
    }

    /**
     * Contructor
     * 
     * @param item JSON object that is parsed into object
     * @throws Exception
     */
    public Top(JSONObject item) throws Exception {
        _T = 3032; _CL = "D\\Hokejs2017__Top";
        init(item);
    }

    // Returns null if the "_t" type code does not match
    public static Top cast(JSONObject item) throws Exception {
        // Also null for a null item or one without "_t".
        Top result = null;
        if (item != null && item.has("_t")) {
            if (item.optInt("_t") != 3032) { return null; }
            result = new Top(item);
        }
        return result;
    }

    public List<TopItem> items = new ArrayList<TopItem>();
    public Integer myPlace;
    public Integer pgs;

    /**
     * A null item changes nothing. Items are appended, so repeat calls grow the list.
     */
    public void init(JSONObject item) throws Exception {
        if (item == null) { return; }
        // Raise an error if different type observed (use noCheck in casting operators, should not be needed in user code)
        if (!noCheck && item.has("_t") && item.optInt("_t") != _T) { throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
        JSONArray items_array;
        if (item.has("items") && !item.isNull("items")) {
            items_array = item.optJSONArray("items");
            // Nested items are checked strictly: a different _t throws, and a non-object entry
            // gives an empty TopItem.
            for (int i = 0; i < items_array.length(); ++i) { this.items.add(new TopItem(items_array.optJSONObject(i))); }
        }
        // optInt gives 0 when the key is missing, so these are never null after init.
        myPlace = item.optInt("myPlace");
        pgs = item.optInt("pgs");
    }

    /**
     * Convert object to JSON representation with type info
     * This is useful for API communication
     * 
     * @return JSON object that represents object's data state with types that can be sent to API to create the same object on server side
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        JSONArray items_array = new JSONArray();
        for (TopItem item: items) { items_array.put(item.toJSON()); }
        result.put("items", items_array);
        // org.json drops a key put with null, so an unset myPlace or pgs is left out.
        result.put("myPlace", myPlace);
        result.put("pgs", pgs);
        return result;
    }

}
