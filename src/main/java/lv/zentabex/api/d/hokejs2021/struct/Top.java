/*
 * Holds a leaderboard page tagged 5477: a list of TopItem entries plus myPlace and pgs numbers.
 * init checks the tag, then builds each item with the TopItem JSON constructor and reads both
 * numbers with optInt. toJSON rebuilds the item array through each item's toJSON and always writes
 * the array, even when it is empty.
 */
package lv.zentabex.api.d.hokejs2021.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiStruct {
    /**
     * The list starts empty, and init appends parsed entries in array order.
     */
    public List<TopItem> items = new ArrayList<TopItem>();
    public Integer myPlace;
    public Integer pgs;
    
    
    public Top() {
        _T = 5477;
        _CL = "D\\Hokejs2021__Top";
        
    }
    
    public Top(JSONObject json, boolean noCheck) throws Exception {
        _T = 5477;
        _CL = "D\\Hokejs2021__Top";
        this.noCheck = noCheck;
        init(json);
    }
    
    public Top(JSONObject json) throws Exception {
        _T = 5477;
        _CL = "D\\Hokejs2021__Top";
        init(json);
    }
    
    public boolean noCheck = false;
    
    public static Top cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        if (json.optInt("_t") != 5477) return null;
        
        return new Top(json);
    }
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!noCheck) {
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        
        if (!json.has("items") || json.isNull("items")) {
            
        } else {
            JSONArray _items = json.optJSONArray("items");
            for (int i = 0; i < _items.length(); i++) {
                // A nested "_t" other than 5476 makes the TopItem constructor throw, which aborts
                // parsing the whole Top. A non-object element yields an item with default fields.
                items.add(new TopItem(_items.optJSONObject(i)));
            }
        }
        // A missing value becomes 0, so myPlace 0 can mean either "absent" or an actual 0 sent by
        // the server.
        myPlace = json.optInt("myPlace");
        pgs = json.optInt("pgs");
        
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        
        res.put("_t", _T);
        // A fresh array is built on each call, so changes to items appear in the next toJSON
        // output.
        JSONArray _items = new JSONArray();
        for (TopItem a : items) _items.put(a.toJSON());
        res.put("items", _items);
        res.put("myPlace", myPlace);
        res.put("pgs", pgs);
        
        return res;
    }
    
}
