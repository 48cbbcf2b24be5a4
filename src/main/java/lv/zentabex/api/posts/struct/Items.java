/*
 * Holds a page of posts with count, pg, pgs and fullPg, parsed from JSON and written back. init
 * checks "_t" against 870 unless noCheck is set, reads the numbers with optInt and turns each
 * element of "items" into an Item. toJSON does the reverse and nests each Item's JSON.
 */
package lv.zentabex.api.posts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Items extends ApiStruct {
    public Integer count;
    public Boolean fullPg;
    /**
     * Starts empty, and init only appends, so a second init on the same object duplicates the
     * posts.
     */
    public List<Item> items=new ArrayList<Item>();
    public Integer pg;
    public Integer pgs;

    public boolean noCheck = false;

    public Items() {
        _T = 870;
        _CL = "Posts__Items";
    }

    public Items(JSONObject json, boolean noCheck) throws Exception {
        _T = 870;
        _CL = "Posts__Items";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Items(JSONObject json)throws Exception {
        _T = 870;
        _CL = "Posts__Items";
        this.init(json);
    }

    public static Items cast(JSONObject json)throws Exception {
        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") !=870){
            return null;
        }
        return new Items (json);
    }

    public void init(JSONObject json)throws Exception {
        if(json == null){
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }


        // count, pg and pgs read as 0 when missing or not numeric, never null.
        count = json.optInt("count");
        fullPg = json.isNull("fullPg") ? null : json.optBoolean("fullPg");
        if(json.has("items") && !json.isNull("items")) {
            JSONArray tmp = json.optJSONArray("items");
            for (int i = 0; i < tmp.length(); i++) {
                // Each Item is built with its checking constructor, so an element whose "_t" is
                // not 502 throws and aborts the whole page, while an element without "_t" is
                // accepted.
                items.add(new Item(tmp.optJSONObject(i)));
            }
        }
        pg = json.optInt("pg");
        pgs = json.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        json.put("count",count);
        json.put("fullPg",fullPg);
        JSONArray tmp = new JSONArray();
        for (Item i:items) {
            tmp.put(i.toJSON());
        }
        // items is always written, as an empty array when the list is empty.
        json.put("items",tmp);
        json.put("pg",pg);
        json.put("pgs",pgs);
        
        return json;
    }
}
