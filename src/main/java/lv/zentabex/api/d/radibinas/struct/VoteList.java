/*
 * Holds a list of VoteItem entries plus a paid flag and a pgs number for type 5464. init checks
 * the tag, then builds one VoteItem per array element before reading the scalars. toJSON rebuilds
 * the array by calling each item's toJSON.
 */
package lv.zentabex.api.d.radibinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoteList extends ApiStruct {

    /**
     * #items
     * @see VoteItem
     */
    public List<VoteItem> items = new ArrayList<VoteItem>();

    /**
     * #paid
     * Value may be null
     */
    public Boolean paid;

    /**
     * #pgs
     * Value may be null
     */
    public Integer pgs;

    public boolean noCheck = false;

    public VoteList(){
        _T = 5464;
        _CL = "D\\Radibinas__VoteList";
    }

    public VoteList(JSONObject data, boolean noCheck) throws Exception {
        _T = 5464;
        _CL = "D\\Radibinas__VoteList";
        // Applies only to this list's own tag. Nested items are still built with their tag check
        // on.
        this.noCheck = noCheck;
        init(data);
    }

    public VoteList(JSONObject data) throws Exception {
        _T = 5464;
        _CL = "D\\Radibinas__VoteList";
        init(data);
    }

    public static VoteList cast(JSONObject data) throws Exception {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 5464) return null;
            return new VoteList(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) {
            return;
        }

        if (!noCheck) {
            if (((data.has("_t")) && (data.optInt("_t") != _T))) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }

        // Each element goes through the constructor that checks the tag, so one element tagged
        // with another number makes the whole init throw. A non-object element gives null from
        // optJSONObject, which yields an item whose fields are all null.
        if (data.has("items") && !data.isNull("items")) {
            JSONArray array = data.optJSONArray("items");
            for(int i=0;i<array.length();i++) {
                items.add(new VoteItem(array.optJSONObject(i)));
            }
        }

        paid = (data.isNull("paid") ? null : data.optBoolean("paid"));
        // A missing "pgs" reads as 0, while paid stays null.
        pgs = data.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // items is always written, as an empty array when there are no entries. Null scalars, by
        // contrast, are dropped.
        JSONArray array_items = new JSONArray();
        for (VoteItem obj : items) {
            array_items.put(obj.toJSON());
        }
        data.put("items", array_items);
        data.put("paid", paid);
        data.put("pgs", pgs);
        return data;
    }
}
