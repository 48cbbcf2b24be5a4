/*
 * Holds one page of a games list: the entries plus the current page pg and the page count pgs,
 * tagged 1664. Parsing runs from a constructor or cast into init, which builds a getMyGamesItems
 * for each array element. toJSON writes them back as a nested array next to the two numbers.
 */
package lv.zentabex.api.d.lieldienas16.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class getMyGamesRe extends ApiStruct {
    public boolean noCheck = false;
    public List<getMyGamesItems> items;
    public Integer pg;
    public Integer pgs;

    public getMyGamesRe() {
        super();
        items = new ArrayList<>();
        this._T = 1664;
        this._CL = "D\\Lieldienas16__getMyGamesRe";
    }

    public getMyGamesRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        items = new ArrayList<>();
        this._T = 1664;
        this._CL = "D\\Lieldienas16__getMyGamesRe";
        this.noCheck = noCheck;
        init(json);
    }

    public getMyGamesRe(JSONObject json) throws Exception {
        super();
        items = new ArrayList<>();
        this._T = 1664;
        this._CL = "D\\Lieldienas16__getMyGamesRe";
        init(json);
    }

    public static getMyGamesRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1664) return null;
            return new getMyGamesRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck) if (json.has("_t")&&json.optInt("_t")!=this._T) throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        // Elements use the one-argument item constructor, so an element carrying a different "_t"
        // throws from its init and aborts this parse. A non-object element gives a null JSON
        // object, which that item's init ignores, adding an empty item.
        if (json.has("items")&&!json.isNull("items")) {
            JSONArray jsonItems = json.optJSONArray("items");
            for(int i=0;i<jsonItems.length();i++) {
                items.add(new getMyGamesItems(jsonItems.optJSONObject(i)));
            }
        }
        // Both page numbers become 0 when missing, so a reply without them looks like page 0 of 0.
        pg = json.optInt("pg");
        pgs = json.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // items is always written as an array, empty when there are no entries, so the key is
        // never absent.
        JSONArray jsonItems = new JSONArray();
        for(getMyGamesItems item:items) {
            jsonItems.put(item.toJSON());
        }
        json.put("items", jsonItems);
        json.put("pg", pg);
        json.put("pgs", pgs);
        return json;
    }
}
