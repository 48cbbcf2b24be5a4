/*
 * Holds one page of a ranking: a list of TopItem rows plus myPlace and pgs. init fills them from
 * JSON and toJSON writes them back, handing each row to TopItem. GetTop returns it directly and
 * Counters nests it as finalists.
 */
package lv.zentabex.api.d.donats.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiStruct {
    public boolean noCheck = false;
    public Integer myPlace;
    public Integer pgs;
    /**
     * The list only grows during init, so reusing an instance for a second parse appends the new
     * rows after the old ones.
     */
    public List<TopItem> items = new ArrayList<TopItem>();

    public Top(){
        _T  = 4873;
        _CL = "D\\Donats__Top";
    }

    public Top(JSONObject json, boolean data_noCheck) throws Exception {
        _T  = 4873;
        _CL = "D\\Donats__Top";
        this.noCheck = data_noCheck;
        init(json);
    }

    public Top(JSONObject json) throws Exception {
        _T  = 4873;
        _CL = "D\\Donats__Top";
        init(json);
    }

    public static Top cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4873) return new Top(json);
            else return null;
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if(json.has("items") && !json.isNull("items")) {
            JSONArray json_items = json.optJSONArray("items");
            for(int i = 0; i < json_items.length(); i++) {
                // A non-object element becomes a TopItem built from null, whose fields stay null
                // because its init returns early.
                items.add(new TopItem(json_items.optJSONObject(i)));
            }
        }
        // optInt yields 0 for missing keys, so myPlace and pgs read 0 rather than null when the
        // JSON omits them.
        myPlace  = json.optInt("myPlace");
        pgs      = json.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        JSONArray items_arr = new JSONArray();
        for(TopItem item : items) {
            items_arr.put(item.toJSON());
        }
        json.put("items", items_arr);
        json.put("myPlace", myPlace);
        json.put("pgs", pgs);
        return json;
    }
}
