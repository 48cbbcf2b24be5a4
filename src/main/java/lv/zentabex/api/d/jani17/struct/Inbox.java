/*
 * Represents one page of VoteItem entries with its page number and page count, tagged 3182 in
 * JSON. init checks the tag unless noCheck is set, then builds each item with the VoteItem
 * constructor, which runs VoteItem.init on the element. toJSON writes the tag, each item's toJSON
 * output and the paging numbers.
 */
package lv.zentabex.api.d.jani17.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Inbox extends ApiStruct {
    public List<VoteItem> items = new ArrayList<VoteItem>();

    public Integer pg;

    public Integer pgs;

    public boolean noCheck = false;

    public Inbox() {
        _T = 3182;
        _CL = "D\\Jani17__Inbox";
    }

    public Inbox(JSONObject data) throws Exception {
        _T = 3182;
        _CL = "D\\Jani17__Inbox";
        init(data);
    }

    public Inbox(JSONObject data, boolean noCheck) throws Exception {
        _T = 3182;
        _CL = "D\\Jani17__Inbox";
        this.noCheck = noCheck;
        init(data);
    }

    public static Inbox cast(JSONObject data) throws Exception {
        if(data == null || !data.has("_t") || data.optInt("_t") != 3182)
            return null;
        return new Inbox(data);
    }

    /**
     * Items are appended to the existing list, so a repeated init adds to the entries already
     * held.
     */
    public void init(JSONObject data) throws Exception {
        if(data == null)
            return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
            throw new Exception ("Undefined type " + _T + "; Check your API SDK version!!!");

        if(data.has("items") && !data.isNull("items")) {
            JSONArray arr = data.optJSONArray("items");
            for(int i=0; i < arr.length(); i++) {
                // Unlike cast, the constructor does not require "_t" on the element. A null
                // element from optJSONObject yields an item with no fields set, since
                // VoteItem.init returns early on null.
                items.add(new VoteItem(arr.optJSONObject(i)));
            }
        }
        // Missing paging numbers become 0; for example, a response with only items reads as pg 0
        // of pgs 0.
        pg = data.optInt("pg");
        pgs = data.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        JSONArray arr = new JSONArray();
        for(VoteItem obj : items)
            arr.put(obj.toJSON());
        data.put("items", arr);
        data.put("pg", pg);
        data.put("pgs", pgs);
        return data;
    }
}
