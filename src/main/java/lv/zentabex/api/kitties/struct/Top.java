/*
 * Carries a leaderboard page with type code 4161: count and pages totals, an optional single entry
 * named me, and a list of entries, each a TopItem. init builds me and every list element with the
 * TopItem constructor, which in turn decodes that entry's kitties and user. toJSON writes the same
 * shape back, asking each TopItem for its JSON.
 */
package lv.zentabex.api.kitties.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kitties<br>
 * Type code: 4161
 */
public class Top extends ApiStruct {
    /** Type: int */
    public Integer count;
    /** Type: TopItem */
    @Nullable
    public TopItem me;
    /** Type: int */
    public Integer pages;
    /** Type: List<TopItem> */
    public List<TopItem> users = new ArrayList<>();

    /**
     * Read by init to skip the _t comparison; the two-argument constructor assigns it before
     * calling init.
     */
    public boolean noCheck = false;

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public Top() {
        _T = 4161;
        _CL = "Kitties__Top";
    }

    public Top(JSONObject data, boolean noCheck) throws Exception {
        _T = 4161;
        _CL = "Kitties__Top";

        this.noCheck = noCheck;
        init(data);
    }

    public Top(JSONObject data) throws Exception {
        _T = 4161;
        _CL = "Kitties__Top";

        init(data);
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Cast JSON to Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static Top cast(JSONObject data) throws Exception {
        Top item = null;
        if(data != null && data.has("_t")){
            // Returns null unless data is non-null and tagged 4161.
            if(data.optInt("_t") == 4161){
                item = new Top(data);
            }
        }
        return item;
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Init Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void init(JSONObject data) throws Exception {
        if(data == null) return;

        TopItem nodeItem;
        JSONArray nodesJSON;
        // A present _t other than 4161 throws; missing tags are accepted.
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // count and pages use optInt, so absent values read as 0.
        count = data.optInt("count");
        if(data.has("me") && !data.isNull("me"))
            me = new TopItem(data.optJSONObject("me"));
        pages = data.optInt("pages");
        if(data.has("users") && !data.isNull("users")){
            nodesJSON = data.optJSONArray("users");
            for(int i = 0; i < nodesJSON.length(); i++){
                // Each element goes through the TopItem constructor with no filtering, and entries
                // are appended. A non-object element gives null, which TopItem.init ignores, so an
                // empty entry is added.
                nodeItem = new TopItem(nodesJSON.optJSONObject(i));
                users.add(nodeItem);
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

        item.put("count", count);

        // A null me is dropped from the output because putting null removes the key.
        if(me == null)
            item.put("me", me);
        else
            item.put("me", me.toJSON());

        item.put("pages", pages);

        // users is written as an array even when empty.
        JSONArray nodesJSON = new JSONArray();
        for(TopItem nodeItem : users)
            nodesJSON.put(nodeItem.toJSON());
        item.put("users", nodesJSON);

        return item;
    }
}
