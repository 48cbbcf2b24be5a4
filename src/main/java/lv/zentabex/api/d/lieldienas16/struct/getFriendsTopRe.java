/*
 * Holds a paged ranking response: a list of entries, the caller's place and a page count, read
 * from a JSON object and written back to one. A JSON object enters through a constructor or cast,
 * which call init. init checks the "_t" tag against 1670, parses each array element into an item
 * and reads the two integers. toJSON reverses this, nesting each item's own toJSON output. Every
 * constructor creates the items list before init runs, because init only appends to it.
 */
package lv.zentabex.api.d.lieldienas16.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class getFriendsTopRe extends ApiStruct {
    public boolean noCheck = false;
    public List<getFriendsTopItem> items;
    public Integer myPlace;
    public Integer pgs;

    public getFriendsTopRe() {
        super();
        items = new ArrayList<>();
        this._T = 1670;
        this._CL = "D\\Lieldienas16__getFriendsTopRe";
    }

    public getFriendsTopRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        items = new ArrayList<>();
        this._T = 1670;
        this._CL = "D\\Lieldienas16__getFriendsTopRe";
        this.noCheck = noCheck;
        init(json);
    }

    public getFriendsTopRe(JSONObject json) throws Exception {
        super();
        items = new ArrayList<>();
        this._T = 1670;
        this._CL = "D\\Lieldienas16__getFriendsTopRe";
        init(json);
    }

    /**
     * Returns null instead of throwing when json is null, has no "_t", or has a "_t" other than
     * 1670; a non-numeric tag reads as 0 and also gives null. A matching object reaches the
     * constructor, whose own check then passes.
     */
    public static getFriendsTopRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1670) return null;
            return new getFriendsTopRe(json);
        }
        return null;
    }

    /**
     * A missing "_t" passes the check, and only a present, different tag throws unless noCheck is
     * set. Calling init a second time appends to items instead of replacing them.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck) if (json.has("_t")&&json.optInt("_t")!=this._T) throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        if (json.has("items")&&!json.isNull("items")) {
            JSONArray jsonItems = json.optJSONArray("items");
            for(int i=0;i<jsonItems.length();i++) {
                items.add(new getFriendsTopItem(jsonItems.optJSONObject(i)));
            }
        }
        // optInt yields 0 for a missing or non-numeric key, so after init with a non-null object
        // these fields are 0, not null.
        myPlace = json.optInt("myPlace");
        pgs = json.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONArray jsonItems = new JSONArray();
        for(getFriendsTopItem item:items) {
            jsonItems.put(item.toJSON());
        }
        json.put("items", jsonItems);
        json.put("myPlace", myPlace);
        json.put("pgs", pgs);
        return json;
    }
}
