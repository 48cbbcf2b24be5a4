/*
 * Response for a page of the outbox, shaped like the inbox reply and also holding InboxItem
 * entries. init checks "_t" and reads cnt, items and loadMore, toJSON writes them back, and cast
 * accepts only "_t" 1120.
 */
package lv.zentabex.api.d.kartinas15.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOutboxRe extends ApiStruct {

    public GetOutboxRe(JSONObject json) throws Exception {
        super();
        init(json);
    }

    public GetOutboxRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this.noCheck = noCheck;
        init(json);
    }

    public GetOutboxRe() {
        super();
    }

    /**
     * Set only through the two-argument constructor, before init, to skip the "_t" check.
     */
    public boolean noCheck = false;

    public static GetOutboxRe cast(JSONObject json) throws Exception {
        GetOutboxRe item = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1120) {
                return null;
            }
            item = new GetOutboxRe(json);
        }
        return item;
    }

    {
        _T = 1120;
        _CL = "D\\Kartinas15__GetOutboxRe";
    }

    /**
     * total number of msgs
     */
    public Integer cnt;
    /**
     * messages
     */
    public List<InboxItem> items = new ArrayList<InboxItem>();
    /**
     * should we try fetching more?
     */
    public Boolean loadMore;

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // A reply with no "_t" key passes this check; only a differing value throws.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // cnt is never null after init on non-null JSON, because a missing key gives 0.
        cnt = json.optInt("cnt");

        if (json.has("items") && !json.isNull("items")) {
            JSONArray itemsArray = json.optJSONArray("items");
            for (int i = 0; i < itemsArray.length(); i++) {
                // Elements are parsed in array order and appended, so the list keeps the JSON
                // order.
                items.add(new InboxItem(itemsArray.optJSONObject(i)));
            }
        }
        // loadMore is null when absent or JSON null; otherwise it holds optBoolean's reading of
        // it.
        loadMore = json.isNull("loadMore") ? null : json.optBoolean("loadMore");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("cnt", cnt);
        JSONArray itemsArray = new JSONArray();
        for (InboxItem items : items)
            itemsArray.put(items.toJSON());
        json.put("items", itemsArray);
        json.put("loadMore", loadMore);

        return json;
    }
}
