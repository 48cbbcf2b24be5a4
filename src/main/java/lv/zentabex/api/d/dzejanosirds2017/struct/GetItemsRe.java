/*
 * Holds one page of poems as count, a list of Item and pgs, and converts it to and from JSON.
 * Constructors create the empty list and set the type code before init. init checks "_t" unless
 * noCheck is set, then appends one Item per array element. cast returns null for JSON without the
 * matching code, and toJSON rebuilds the array from the current list.
 */
package lv.zentabex.api.d.dzejanosirds2017.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Poem data response
 */
public class GetItemsRe extends ApiStruct {

    /**
     * Read with optInt, so it is 0 rather than null when "count" is absent or not a number; pgs is
     * read the same way.
     */
    public Integer count;
    /**
     * Created empty by every constructor, and init only appends, so calling init twice on one
     * instance adds the items again.
     */
    public List<Item> items;
    public Integer pgs; 
    public boolean noCheck = false;

    public GetItemsRe() {
        super();
        items = new ArrayList<>();
        _T = 3564;
        _CL = "D\\Dzejanosirds2017__GetItemsRe";
    }

    public GetItemsRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        items = new ArrayList<>();
        _T = 3564;
        _CL = "D\\Dzejanosirds2017__GetItemsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetItemsRe(JSONObject json) throws Exception {
        super();
        items = new ArrayList<>();
        _T = 3564;
        _CL = "D\\Dzejanosirds2017__GetItemsRe";
        init(json);
    }

    public static GetItemsRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 3564) {
            return null;
        } else {
            return new GetItemsRe(json);
        }
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        if(!noCheck &&  json.has("_t") && !(json.optInt("_t") == _T)) {
            throw new Exception("Undefined type " +_T +"; Check your API SDK version!!!");
        }

        // count
        count = json.optInt("count");
        // items
        if(json.has("items"))
            if (!json.isNull("items")) {
                JSONArray jar = json.optJSONArray("items");
                for(int i = 0; i < jar.length(); i++){
                    // An element that is not an object gives null here, and new Item(null) returns
                    // an empty Item, so the list still gets one entry per element.
                    JSONObject new_obj = jar.optJSONObject(i);
                    items.add(new Item(new_obj));
                }
            }
        // pgs
        pgs = json.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        {
            JSONArray jar = new JSONArray();
            for(Item tmp: items){
                jar.put(tmp.toJSON());
            }
            // The array is always written, even when empty, while a null count or pgs drops its
            // key because put with null removes it.
            json.put("items", jar);
        }
        json.put("pgs", pgs);
        return json;
    }
}
