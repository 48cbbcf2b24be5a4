package lv.zentabex.api.event.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event.ItemList struct
 */
public class ItemList extends ApiStruct {
    /**
     * Number of items available for the current entity
     */
    public Integer count;
    /**
     * Filled by init in response order. init appends, so reusing the object accumulates items.
     */
    public List<Item> items = new ArrayList<>();
    /**
     * Number of pages
     */
    public Integer pgs;
    public boolean noCheck = false;

    /**
     * Event.ItemList constructor
     */
    public ItemList() {
        _T = 3366;
        _CL = "Event__ItemList";
    }

    public ItemList(JSONObject json, boolean noCheck) throws Exception {
        _T = 3366;
        _CL = "Event__ItemList";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Event.ItemList constructor
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public ItemList(JSONObject json) throws Exception {
        _T = 3366;
        _CL = "Event__ItemList";
        init(json);
    }

    /**
     * Event.ItemList cast
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public static ItemList cast(JSONObject json) throws Exception {
        ItemList object = null;
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            switch (type) {
                case 3366:
                    object = new ItemList(json);
                    break;
                // 3674 maps to SearchRe, which must be assignable to ItemList. Any other "_t"
                // yields null.
                case 3674:
                    object = new SearchRe(json);
                    break;
            }
        }
        return object;
    }

    /**
     * Object inflation from JSON object
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // A missing "_t" is accepted; only a different value throws.
        if (!noCheck && json.has("_t") && json.optInt("_t")!=_T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // count and pgs fall back to 0 when absent and are never null after init.
        this.count = json.optInt("count");
        if (json.has("items") && !json.isNull("items")) {
            JSONArray list = json.optJSONArray("items");
            for (int index = 0; index < list.length(); index++) {
                // Each element is built with the single-argument constructor, so this list's
                // noCheck does not relax element type checks. One element with a different "_t"
                // throws and aborts the whole list.
                this.items.add(new Item(list.optJSONObject(index)));
            }
        }
        this.pgs = json.optInt("pgs");
    }

    /**
     * JSON object getter from object
     * @return  JSON object
     * @throws JSONException if JSON build is not valid
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject map = super.toJSON();
        map.put("_t", _T);
        map.put("count", count);
        JSONArray list = new JSONArray();
        for (Item value : this.items) {
            list.put(value.toJSON());
        }
        map.put("items", list);
        map.put("pgs", pgs);
        return map;
    }
}
