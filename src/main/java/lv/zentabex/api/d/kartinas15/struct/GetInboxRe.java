/*
 * Response for a page of the inbox. init checks "_t", reads cnt, builds an InboxItem from each
 * element of "items" and reads loadMore. toJSON writes the same keys back, and cast parses only
 * JSON whose "_t" is 1108.
 */
package lv.zentabex.api.d.kartinas15.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct {

    public GetInboxRe(JSONObject json) throws Exception {
        super();
        init(json);
    }

    public GetInboxRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this.noCheck = noCheck;
        init(json);
    }

    public GetInboxRe() {
        super();
    }

    public boolean noCheck = false;

    public static GetInboxRe cast(JSONObject json) throws Exception {
        GetInboxRe item = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1108) {
                return null;
            }
            item = new GetInboxRe(json);
        }
        return item;
    }

    {
        // The initializer runs before every constructor body, so _T is already set when init
        // compares it.
        _T = 1108;
        _CL = "D\\Kartinas15__GetInboxRe";
    }

    /**
     * count
     */
    public Integer cnt;

    /**
     * Items
     */
    public List<InboxItem> items = new ArrayList<InboxItem>();
    /**
     * Whether you get another lot
     */
    public Boolean loadMore;

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing cnt becomes 0 rather than null, since optInt falls back to 0.
        cnt = json.optInt("cnt");

        // Entries are appended to the existing list, so calling init again on the same object
        // repeats them.
        if (json.has("items") && !json.isNull("items")) {
            JSONArray itemsArray = json.optJSONArray("items");
            for (int i = 0; i < itemsArray.length(); i++) {
                items.add(new InboxItem(itemsArray.optJSONObject(i)));
            }
        }
        // A missing or JSON-null loadMore stays null, because isNull covers both cases; otherwise
        // optBoolean reads it.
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
