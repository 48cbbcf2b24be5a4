/*
 * Holds one page of poem listings: a count, the Items on the page and a page total in pgs. Every
 * constructor creates the items list before init runs, because init appends decoded Items to it.
 * toJSON writes the list back as an array, which is empty when nothing was read.
 */
package lv.zentabex.api.d.dzejanosirds2018.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetItemsRe extends ApiStruct
{
    public Integer count;
    public List<Item> items;
    public Integer pgs;

    public GetItemsRe()
    {
        items = new ArrayList<>();
        _T = 4132;
        _CL = "D\\Dzejanosirds2018__GetItemsRe";
    }

    public GetItemsRe(JSONObject data, boolean noCheck) throws Exception
    {
        items = new ArrayList<>();
        _T = 4132;
        _CL = "D\\Dzejanosirds2018__GetItemsRe";
        this.noCheck = noCheck;
        this.init(data);
    }

    public GetItemsRe(JSONObject data) throws Exception
    {
        items = new ArrayList<>();
        _T = 4132;
        _CL = "D\\Dzejanosirds2018__GetItemsRe";
        this.init(data);
    }

    /**
     * Returns null for null data, a missing _t or a code other than this class's. Otherwise it
     * builds the object with the type check on.
     */
    public static GetItemsRe cast(JSONObject data) throws Exception
    {
        if (data == null || !data.has("_t")) {
            return null;
        } else {
            if (data.optInt("_t") != 4132){
                return null;
            }else{
                return new GetItemsRe(data);
            }
        }
    }

    public void init(JSONObject data) throws Exception
    {
        if (data == null) return;

        boolean noCheck = this.noCheck;
        if (!noCheck) {
            if (data.has("_t")) {
                if (data.optInt("_t") != _T) {
                    // Only a present _t that differs from this class's code throws. An absent _t
                    // is accepted when noCheck is false.
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }

        // optInt yields 0 when count is missing or not numeric, so count is never null after init.
        this.count = data.optInt("count");

        if (data.has("items") && !data.isNull("items")) {
            JSONArray list = data.optJSONArray("items");
            // Entries are appended, not replaced, so calling init twice on the same object adds to
            // the earlier items. An items array of two objects gives a list of size two. A
            // non-object entry becomes an Item with default fields.
            for(int i=0;i<list.length();i++) {
                items.add(new Item(list.optJSONObject(i)));
            }
        }

        // Example: a reply holding "count":3 and "pgs":2 but no items gives count 3, pgs 2 and an
        // empty list. Without pgs, pgs would be 0.
        this.pgs = data.optInt("pgs");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", this.count);

            // The array is always written, even when empty, while the scalar keys with null values
            // are dropped by put.
            JSONArray toListObjects = new JSONArray();
            for(Item itemObject : this.items) {
                toListObjects.put(itemObject.toJSON());
            }
            json.put("items", toListObjects);

        json.put("pgs", this.pgs);
        return json;
    }

    public boolean noCheck = false;
}
