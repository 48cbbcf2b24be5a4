/*
 * A page of Item entries plus a page count "pgs", parsed from and written to JSON under type
 * number 5413. Every constructor creates the empty list before init so that init can append to it.
 * Each array element goes through the type-checking Item constructor, and toJSON writes every
 * entry back through Item.toJSON.
 */
package lv.zentabex.api.d.sieviesudiena21.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemList extends ApiStruct {
    public List<Item> items;
    public Integer pgs;
    public boolean noCheck = false;

    public ItemList() {
        this.items = new ArrayList();
        this._T = 5413;
        this._CL = "D\\Sieviesudiena21__ItemList";
    }

    public ItemList(JSONObject obj, boolean noCheck) throws Exception {
        this.items = new ArrayList();
        this._T = 5413;
        this._CL = "D\\Sieviesudiena21__ItemList";
        this.noCheck = noCheck;
        init(obj);
    }

    public ItemList(JSONObject obj) throws Exception {
        this.items = new ArrayList();
        this._T = 5413;
        this._CL = "D\\Sieviesudiena21__ItemList";
        init(obj);
    }

    public static ItemList cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 5413) {
                return null;
            }
            return new ItemList(obj);
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            if (this.noCheck || !obj.has("_t") || obj.optInt("_t") == this._T) {
                // A missing or JSON-null "items" leaves the list empty; calling init again on the
                // same object appends to the list rather than replacing it.
                if (obj.has("items") && !obj.isNull("items")) {
                    JSONArray tmpItems = obj.optJSONArray("items");
                    for (int i = 0; i < tmpItems.length(); i++) {
                        // A non-object element yields null from optJSONObject and so becomes an
                        // Item whose fields all stay null, while an element whose "_t" is not 5412
                        // makes the Item constructor throw.
                        this.items.add(new Item(tmpItems.optJSONObject(i)));
                    }
                }
                this.pgs = Integer.valueOf(obj.optInt("pgs"));
                return;
            }
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONArray tmpItems = new JSONArray();
        for (Item v : this.items) {
            tmpItems.put(v.toJSON());
        }
        json.put("items", tmpItems);
        json.put("pgs", this.pgs);
        return json;
    }
}
