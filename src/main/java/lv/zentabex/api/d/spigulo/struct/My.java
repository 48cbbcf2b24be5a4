/*
 * Holds a list of VoteItem entries and pgs. init builds them from JSON, and toJSON writes them
 * back as an array of each item's JSON plus pgs. The initializer block sets _T, the constructors
 * call init, which throws on a differing "_t" unless noCheck is set, and cast returns null for
 * objects without a matching "_t".
 */
package lv.zentabex.api.d.spigulo.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class My extends ApiStruct {
    {
    _T = 2094;
    _CL = "D\\Spigulo__My";
    }

    public My() {}

    public My(JSONObject json, boolean noCheck)  throws Exception {
        this.noCheck=noCheck;
        init(json);
    }

    public My(JSONObject json)  throws Exception{
        init(json);
    }

    // Only objects carrying the matching "_t" type code are converted
    public static My cast(JSONObject json) throws Exception{
        // The literal 2094 must match _T from the initializer block.
        if (json == null || !json.has("_t") || json.optInt("_t") != 2094) return null;
        return new My(json);
    }

    public void init(JSONObject json) throws Exception {
        // With a null object nothing is read and pgs stays null. Otherwise optInt makes a missing
        // or non-numeric pgs 0.
        if (json==null) return;
        boolean noCheck = this.noCheck;
        if(!noCheck && json.has("_t") && json.optInt("_t")!=_T) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }

        //json fields list
        if (json.has("items") && !json.isNull("items")) {
            // items is appended to, not cleared, so a second init on the same object adds to the
            // existing entries.
            org.json.JSONArray itemsArray = json.optJSONArray("items");
            for (int i = 0; i < itemsArray.length(); i++) {
                // Each element goes through the VoteItem constructor, so its "_t" is checked. A
                // non-object element gives null and becomes an empty VoteItem.
                items.add(new VoteItem(itemsArray.optJSONObject(i)));
            }
        }

        //json fields
        pgs = json.optInt("pgs");

    }

    public boolean noCheck=false;

    //json field
    public List<VoteItem> items=new ArrayList<>();

    //json field
    public Integer pgs;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        //json
        JSONArray itemsArray = new JSONArray();
        // Each item is serialized through its own toJSON, keeping list order.
        for(VoteItem val:items){itemsArray.put(val.toJSON());}
        json.put("items", itemsArray);

        //json
        json.put("pgs", pgs);

        return json;
    }
}
