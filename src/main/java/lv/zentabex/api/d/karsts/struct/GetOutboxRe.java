/*
 * Decodes a page of outbox entries into OutboxItem objects with the paging numbers pgs and total,
 * and encodes them back. init checks the wrapper's "_t" against 4456 before reading, then walks
 * the items array in order.
 */
package lv.zentabex.api.d.karsts.struct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOutboxRe extends ApiStruct {
    public List<OutboxItem> items;
    public Integer pgs;
    public Integer total;
    /**
     * Declared with an initializer, so it is already false before any constructor body assigns the
     * parameter value.
     */
    public boolean noCheck = false;

    public GetOutboxRe() {
        this.items = new ArrayList();
        this._T = 4456;
        this._CL = "D\\Karsts__GetOutboxRe";
    }

    public GetOutboxRe(JSONObject object, boolean noCheck) throws Exception {
        this.items = new ArrayList();
        this._T = 4456;
        this._CL = "D\\Karsts__GetOutboxRe";
        this.noCheck = noCheck;
        init(object);
    }

    public GetOutboxRe(JSONObject object) throws Exception {
        this.items = new ArrayList();
        this._T = 4456;
        this._CL = "D\\Karsts__GetOutboxRe";
        init(object);
    }

    public static GetOutboxRe cast(JSONObject object) throws Exception {
        if (object == null || !object.has("_t") || object.optInt("_t") != 4456) {
            return null;
        }
        return new GetOutboxRe(object);
    }

    public void init(JSONObject object) throws Exception {
        if (object == null) {
            return;
        }
        if (!this.noCheck && object.has("_t") && object.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // Items are appended to the list created by the constructor. A missing or null items key
        // leaves the list empty, and a second init call adds more.
        if (object.has("items") && !object.isNull("items")) {
            JSONArray array = object.optJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                this.items.add(new OutboxItem(array.optJSONObject(i)));
            }
        }
        // optInt returns 0 when a key is absent, so pgs and total are never null after init, even
        // if the reply omits them.
        this.pgs = object.optInt("pgs");
        this.total = object.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        // The items array is always written, and is empty when there are no items.
        JSONArray array = new JSONArray();
        Iterator<OutboxItem> it = this.items.iterator();
        while (it.hasNext()) {
            array.put(it.next().toJSON());
        }
        object.put("items", array);
        object.put("pgs", this.pgs);
        object.put("total", this.total);
        return object;
    }
}
