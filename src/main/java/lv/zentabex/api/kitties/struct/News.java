/*
 * Represents a news feed page with type code 4158: a nullable fullPg flag plus a list of NewsItem
 * entries, read from and written to org.json. Parsing creates each entry with the NewsItem
 * constructor, which in turn builds nested Kitty and User objects, so one init call decodes the
 * whole tree. toJSON reverses the path by asking each entry for its own JSON.
 */
package lv.zentabex.api.kitties.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kitties<br>
 * Type code: 4158
 */
public class News extends ApiStruct {
    /** Type: boolean */
    public Boolean fullPg;
    /** Type: List<NewsItem> */
    public List<NewsItem> items = new ArrayList<>();

    /**
     * Read by init to skip the _t check. It must be set before init, as the two-argument
     * constructor does.
     */
    public boolean noCheck = false;

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public News() {
        _T = 4158;
        _CL = "Kitties__News";
    }

    public News(JSONObject data, boolean noCheck) throws Exception {
        _T = 4158;
        _CL = "Kitties__News";

        this.noCheck = noCheck;
        init(data);
    }

    public News(JSONObject data) throws Exception {
        _T = 4158;
        _CL = "Kitties__News";

        init(data);
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Cast JSON to Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static News cast(JSONObject data) throws Exception {
        News item = null;
        if(data != null && data.has("_t")){
            // Returns null for null input, a missing _t or a _t other than 4158.
            if(data.optInt("_t") == 4158){
                item = new News(data);
            }
        }
        return item;
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Init Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void init(JSONObject data) throws Exception {
        if(data == null) return;

        NewsItem nodeItem;
        JSONArray nodesJSON;
        // Untagged data passes; only a present, mismatched _t throws.
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing or JSON-null fullPg becomes null, so the field has three states: true, false
        // and null.
        fullPg = data.isNull("fullPg") ? null : data.optBoolean("fullPg");
        if(data.has("items") && !data.isNull("items")){
            nodesJSON = data.optJSONArray("items");
            for(int i = 0; i < nodesJSON.length(); i++){
                // Entries go straight to the NewsItem constructor with no tag filter, so an
                // element tagged with another code throws and aborts the whole parse, unlike
                // Kitties, which drops such items through Item.cast. A non-object element gives
                // null, which NewsItem.init ignores, so an empty entry is added.
                nodeItem = new NewsItem(nodesJSON.optJSONObject(i));
                items.add(nodeItem);
            }
        }
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Get JSON object from Java Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject item = super.toJSON();
        item.put("_t", _T);

        item.put("fullPg", fullPg);

        JSONArray nodesJSON = new JSONArray();
        for(NewsItem nodeItem : items)
            nodesJSON.put(nodeItem.toJSON());
        // An empty list still produces an empty array, so the output holds an items key even when
        // there are no entries.
        item.put("items", nodesJSON);

        return item;
    }
}
