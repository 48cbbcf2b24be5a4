/*
 * Holds one leaderboard page: the TopItem entries, the caller's place and the number of pages.
 * init checks the type code against 4813, converts each "items" element into a TopItem and reads
 * the two numbers. toJSON writes the list back as an array of each entry's JSON.
 */
package lv.zentabex.api.d.rotajumi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiStruct {

    public boolean noCheck = false;

    /**
     * Users from selected page
     */
    public List<TopItem> items = new ArrayList<>();

    /**
     * My place in leaderboard
     */
    public Integer myPlace;

    /**
     * Pages count
     */
    public Integer pgs;

    {
        _T = 4813;
        _CL = "D\\Rotajumi__Top";
    }

    public Top() {
    }

    public Top(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public Top(JSONObject json) throws Exception {
        init(json);
    }

    public static Top cast(JSONObject json) throws Exception {

        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") != 4813){
            return null;
        }
        return new Top(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing or JSON-null "items" key leaves the list empty rather than null.
        if(json.has("items") && !json.isNull("items")) {
            JSONArray array = json.optJSONArray("items");
            for(int i = 0; i < array.length(); i++) {
                // optJSONObject returns null for a non-object element; the TopItem built from it
                // keeps all fields null but is still added.
                items.add(new TopItem(array.optJSONObject(i)));
            }
        }
        // optInt turns a missing myPlace or pgs into 0, so 0 stands both for an explicit zero and
        // for an omitted key.
        myPlace = json.optInt("myPlace");
        pgs = json.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray array = new JSONArray();
        for(TopItem obj: items){
            array.put(obj.toJSON());
        }
        json.put("items", array);
        json.put("myPlace", myPlace);
        json.put("pgs", pgs);
        return json;
    }
}
