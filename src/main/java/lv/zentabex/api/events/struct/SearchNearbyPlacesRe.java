/*
 * Wraps a list of SearchNearbyPlacesItem under "items". Type code 3242 covers the wrapper, and
 * 3241 is checked inside each element's own init. Parsing and writing mirror each other: init
 * appends one item per array element, and toJSON emits an array of the items' JSON.
 */
package lv.zentabex.api.events.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchNearbyPlacesRe extends ApiStruct {
    public boolean noCheck = false;

    public List<SearchNearbyPlacesItem> items = new ArrayList<>();

    public SearchNearbyPlacesRe(){
        this._T=3242;
        this._CL="Events__SearchNearbyPlacesRe";
    }

    /**
     * Setting noCheck here disables only the wrapper's own check. Items are still built with the
     * one-argument constructor and keep their check.
     */
    public SearchNearbyPlacesRe(JSONObject jo, boolean noTypeCheck) throws Exception {
        _T=3242;
        _CL="Events__SearchNearbyPlacesRe";
        noCheck=noTypeCheck;
        init(jo);
    }

    public SearchNearbyPlacesRe(JSONObject jo) throws Exception {
        _T=3242;
        _CL="Events__SearchNearbyPlacesRe";
        init(jo);
    }

    public static SearchNearbyPlacesRe cast(JSONObject jo) throws Exception{
        SearchNearbyPlacesRe instance=null;
        if (jo!=null && jo.has("_t")){
            if (jo.optInt("_t")!=3242) return null;
            instance=new SearchNearbyPlacesRe(jo);
        }
        return instance;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo==null) return;
        if (!noCheck){
            if (jo.has("_t")){
                if (jo.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }
        if (jo.has("items") &&!jo.isNull("items")) {
            JSONArray ja = jo.optJSONArray("items");
            // A non-object element becomes an item with every field null, since its init returns
            // at once on null and the numeric defaults never apply.
            for (int i = 0; i < ja.length(); i++) items.add(new SearchNearbyPlacesItem(ja.optJSONObject(i)));
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        JSONArray ja_items = new JSONArray();
        for (SearchNearbyPlacesItem arr_items_item : items) ja_items.put(arr_items_item.toJSON());
        jo.put("items", ja_items);

        return jo;
    }
}
