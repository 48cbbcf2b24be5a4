/*
 * Maps a page of top items between JSON and fields. init checks "_t" against _T, adds a TopItem
 * for each element of "items" and reads myPlace and pgs; toJSON writes them back together with
 * "_t". Every constructor creates items before init, which only appends to it. cast returns null
 * unless "_t" is 3790.
 */
package lv.zentabex.api.d.lieldienas18.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Collection of top items */
public class Top extends ApiStruct {

    public boolean noCheck = false;
    public List<TopItem> items;

    /**
     * My place.
     */
    public Integer myPlace;

    public Integer pgs;

    public Top() {
        super();
        items = new ArrayList<TopItem>();
        _T = 3790;
        _CL = "D\\Lieldienas18__Top";
    }

    /** Constructor that can skip the type check. */
    public Top(JSONObject json, boolean noCheck) throws Exception {
        super();
        items = new ArrayList<TopItem>();
        _T = 3790;
        _CL = "D\\Lieldienas18__Top";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * @param json               json object
     */
    public Top(JSONObject json) throws Exception {
        super();
        items = new ArrayList<TopItem>();
        _T = 3790;
        _CL = "D\\Lieldienas18__Top";
        init(json);
    }

    public static Top cast(JSONObject json) throws Exception {
        Top mystruct = null;
        if(json==null) return mystruct;
        if (!json.has("_t")) return mystruct;
        if(json.optInt("_t")!=3790) return mystruct;
        mystruct = new Top(json);
        return mystruct;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
        }
        // A missing or null "items" leaves the list as it is; otherwise entries are appended, so
        // repeating init adds a second copy of entries present in both calls.
        if(json.has("items") && !json.isNull("items")){
            JSONArray items_json = json.optJSONArray("items");
            for(int i = 0; i < items_json.length();i++){
                // A non-object element yields null from optJSONObject, and TopItem.init returns at
                // once on null, so it becomes a TopItem with place, score and user all null.
                this.items.add(new TopItem(items_json.optJSONObject(i)));
            }
        }
        // myPlace and pgs become 0 when missing, so an absent value reads the same as a real 0.
        myPlace = json.optInt("myPlace");
        pgs = json.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray jo_items = new JSONArray();
        // items must be non-null here, because the loop iterates over it; an empty list is written
        // as [].
        for(TopItem item : items){
            jo_items.put(item.toJSON());
        }
        json.put("items", jo_items);
        json.put("myPlace", myPlace);
        json.put("pgs", pgs);
        return json;
    }
}
