/*
 * Holds the response of the Search method: two numbers, count and pgs, and a list of Item, parsed
 * from a JSON object tagged 2759 under "_t". init reads both numbers with optInt and builds each
 * Item from the matching "items" element. toJSON writes the same three keys back after the tag.
 */
package lv.zentabex.api.giphy.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchRe extends ApiStruct {

    public boolean noCheck = false;

    /** Constructor of class; Specified variables and API methods */
    public SearchRe() {
        _T = 2759;
        _CL = "Giphy__SearchRe";
    }
    public SearchRe(JSONObject obj, boolean noCheck) throws Exception {
        _T = 2759;
        _CL = "Giphy__SearchRe";
        this.noCheck = noCheck;
        init(obj);
    }
    public SearchRe(JSONObject obj) throws Exception {
        _T = 2759;
        _CL = "Giphy__SearchRe";
        init(obj);
    }

    public static SearchRe cast(JSONObject obj) throws Exception {
        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") != 2759) return null;
            return new SearchRe(obj);
        }
        return null;
    }

    public Integer count;

    /**
     * Filled by init in array order and never cleared, so a second init call on the same object
     * appends the elements again.
     */
    public List<Item> items = new ArrayList<Item>();

    public Integer pgs;

    /** Initiate class from JSONObject */
    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // count and pgs default to 0 when missing, so {} yields count 0, pgs 0 and an empty list.
        count = obj.optInt("count");
        if(obj.has("items") && !obj.isNull("items")) {
            JSONArray temp = obj.optJSONArray("items");
            for(int i = 0;i < temp.length();i++) {
                // Each new Item runs its own tag check, so a single element carrying a different
                // "_t" aborts the whole parse with an exception.
                items.add(new Item( temp.optJSONObject(i) ));
            }
        }
        pgs = obj.optInt("pgs");
    }

    /** Convert class to JSONObject ready for API call */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("count",count);
        JSONArray temp = new JSONArray();
        for(Item a : items) {
            temp.put(a.toJSON());
        }
        obj.put("items",temp);
        obj.put("pgs",pgs);
        return obj;
    }
}
