/*
 * Converts the JSON reply tagged with type code 1538 to and from a struct holding a count, a page
 * total and a list of Topic results. init appends parsed Topics to the list created at
 * construction. toJSON rebuilds a fresh array from that list.
 */
package lv.zentabex.api.groups.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response for lv.zentabex.api.groups.searchDiscussions.
 */

public class SearchDiscussionsRe extends ApiStruct {

    public boolean noCheck = false;

    public Integer count;

    /**
     * Search results.
     */

    public List<Topic> items = new ArrayList<Topic>();

    /**
     * Total number of pages.
     */

    public Integer pgs;


    public SearchDiscussionsRe() {
        super();
        this._T = 1538;
        this._CL = "Groups__SearchDiscussionsRe";
    }

    public SearchDiscussionsRe(JSONObject obj, boolean noCheck) throws Exception {
        super();
        this._T = 1538;
        this._CL = "Groups__SearchDiscussionsRe";

        this.noCheck = noCheck;
        init(obj);
    }

    public SearchDiscussionsRe(JSONObject obj) throws Exception {
        super();
        this._T = 1538;
        this._CL = "Groups__SearchDiscussionsRe";

        init(obj);
    }

    /**
     * Only code 1538 yields an instance; a null input, a missing "_t" or another code returns
     * null.
     */
    public static SearchDiscussionsRe cast(JSONObject obj) throws Exception {
        if (obj == null) {
            return null;
        }

        if (obj.has("_t")) {
            int type = obj.optInt("_t");

            switch(type) {
            case 1538:
                return new SearchDiscussionsRe(obj);
            }

        }

        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }

        if(!noCheck) {
            if(obj.has("_t") && obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // count and pgs go through optInt, so a missing or null value becomes 0, never null.
        this.count = obj.optInt("count");
        // Results are appended, not replaced, so calling init twice on the same reply doubles the
        // list. A missing "items" key leaves the list as it was.
        if(obj.has("items") && !obj.isNull("items")) {
            JSONArray items_arr = obj.optJSONArray("items");
            for(int i = 0; i < items_arr.length(); i++) {
                this.items.add(new Topic(items_arr.optJSONObject(i)));
            }
        }
        this.pgs = obj.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);
        json.put("count", this.count);

        // The array is always written, so an empty list serialises as [] and the key is never
        // omitted, unlike a null count or pgs.
        JSONArray items_json = new JSONArray();
        for (Topic topic : this.items) {
            items_json.put(topic.toJSON());
        }
        json.put("items", items_json);
        json.put("pgs", this.pgs);

        return json;
    }
}
