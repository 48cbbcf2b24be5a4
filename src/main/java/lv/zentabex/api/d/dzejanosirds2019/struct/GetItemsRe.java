/*
 * Holds one page of list results: the parsed Items plus the integer fields count and pgs. init
 * fills them from the reply JSON, turning each array entry into an Item, and toJSON rebuilds the
 * same shape with a nested array.
 */
package lv.zentabex.api.d.dzejanosirds2019.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetItemsRe extends ApiStruct {
    public boolean noCheck = false;

    /**
     * Starts as an empty list and is never null. init appends to it without clearing, so running
     * init twice on one object doubles the entries.
     */
    public List<Item> items = new ArrayList<Item>();
    public Integer pgs;
    public Integer count;


    public GetItemsRe() {
        _T = 4713;
        _CL = "D\\Dzejanosirds2019__GetItemsRe";
    }

    public GetItemsRe(JSONObject json,boolean noTypeCheck) throws Exception {
        this._T = 4713;
        _CL = "D\\Dzejanosirds2019__GetItemsRe";
        noCheck = noTypeCheck;
        init(json);
    }

    public GetItemsRe(JSONObject json) throws Exception {
        this._T = 4713;
        _CL = "D\\Dzejanosirds2019__GetItemsRe";
        init(json);
    }

    public static GetItemsRe cast(JSONObject json) throws Exception {
        if(json==null)return null;
        if(!json.has("_t")) return null;
        if(json.optInt("_t")!=4713)return null;
        return new GetItemsRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck&&json.has("_t") && !(json.optInt("_t")==_T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // optInt falls back to 0 for a missing or non-numeric key, so count and pgs are never null
        // after init even when the reply omits them.
        count = json.optInt("count");
        if(json.has("items") && !json.isNull("items")) {
            JSONArray arr = json.optJSONArray("items");
            for(int i=0;i<arr.length();i++){
                // An array entry that is not an object gives null from optJSONObject, and an Item
                // built from null keeps all its fields unset instead of failing.
                items.add(new Item(arr.optJSONObject(i)));
            }
        }
        pgs = json.optInt("pgs");
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t",_T);
        ret.put("count",count);
        JSONArray justJSON1 = new JSONArray();
        for(Item item1 : items) justJSON1.put(item1.toJSON());
        ret.put("items",justJSON1);
        ret.put("pgs",pgs);
        return ret;
    }
}
