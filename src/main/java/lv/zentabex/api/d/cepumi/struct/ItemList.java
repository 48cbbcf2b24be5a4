/*
 * Holds one page of VoteItem entries plus paid and pgs. init checks "_t" unless noCheck is set,
 * then builds a VoteItem for each element of "items"; toJSON writes everything back. cast is the
 * alternative that returns null instead of throwing when "_t" is missing or different.
 */
package lv.zentabex.api.d.cepumi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemList extends ApiStruct {

    /**
     * Starts empty, so a reply without "items" or with null "items" yields an empty list, not
     * null.
     */
    public List<VoteItem> items = new ArrayList<VoteItem>();
    public Boolean paid;
    public Integer pgs;
    public boolean noCheck = false;

    public ItemList() {
        _T = 5440;
        _CL = "D\\Cepumi__ItemList";
    }

    public ItemList(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5440;
        _CL = "D\\Cepumi__ItemList";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * noCheck keeps its field default of false here, so the type check runs.
     */
    public ItemList(JSONObject json) throws Exception {
        super();
        _T = 5440;
        _CL = "D\\Cepumi__ItemList";
        init(json);
    }

    /**
     * Returns null unless json is non-null and its "_t" equals 5440; a match goes through the
     * checking constructor.
     */
    public static ItemList cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {

            if (json.optInt("_t") != 5440) {

                return null;
            }
            return new ItemList(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + ("; Check your API SDK version!!!"));
        }
        // A missing or JSON-null "items" skips the loop and leaves the list as it was.
        if (json.has("items") && !json.isNull("items")) {
            JSONArray items_array = json.optJSONArray("items");
            // Entries are appended without clearing items first, so a second init call on the same
            // object adds to the earlier entries. An element that is not an object gives null from
            // optJSONObject, and VoteItem's init then returns early, leaving an entry with every
            // field unset.
            for (int i = 0; i < items_array.length(); i++) {
                items.add(new VoteItem(items_array.optJSONObject(i)));
            }
        }
        paid = json.isNull("paid") ? null : json.optBoolean("paid");
        // pgs becomes 0 when the key is absent, while paid stays null.
        pgs = json.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Each entry goes through its own toJSON, and the array is always written, as [] when the
        // list is empty.
        JSONArray items_array = new JSONArray();
        for (VoteItem v : items) {
            items_array.put(v.toJSON());
        }
        json.put("items", items_array);
        json.put("paid", paid);
        json.put("pgs", pgs);
        return json;
    }
}
