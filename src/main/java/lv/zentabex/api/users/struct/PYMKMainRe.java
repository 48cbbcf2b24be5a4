/*
 * Holds a list of PYMKMainItem entries with count and pgs numbers, parsed from a JSON object
 * tagged 2894. init builds one item per element of the "items" array, and toJSON rebuilds the
 * array from the list, so list order is kept in both directions.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PYMKMainRe extends ApiStruct {
    public Integer count;
    /**
     * Starts empty and init only appends, so calling init twice on the same object adds the second
     * batch after the first.
     */
    public List<PYMKMainItem> items = new ArrayList<>();
    public Integer pgs;

    public boolean noCheck = false;

    public PYMKMainRe() {
        super();
        _T = 2894;
        _CL = "Users__PYMKMainRe";
    }

    public PYMKMainRe(@Nullable JSONObject src, boolean noCheck) throws Exception {
        super();
        _T = 2894;
        _CL = "Users__PYMKMainRe";

        this.noCheck = noCheck;
        init(src);
    }

    public PYMKMainRe(@Nullable JSONObject src) throws Exception {
        super();
        _T = 2894;
        _CL = "Users__PYMKMainRe";

        init(src);
    }

    @Nullable
    public static PYMKMainRe cast(@Nullable JSONObject src) throws Exception {
        if(src != null && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != 2894) return null;
        } else return null;

        return new PYMKMainRe(src);
    }

    public void init(@Nullable JSONObject src) throws Exception{
        if(src == null) return;

        if(!noCheck && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt gives 0 for a missing or non-numeric key, so count and pgs are never null after
        // init with a non-null object; for example, an object without "pgs" yields pgs 0.
        count = src.optInt("count");

        if(src.has("items") && !src.isNull("items")) {
            JSONArray tempItems = src.optJSONArray("items");

            for(int i = 0; i < tempItems.length(); i++) {
                // Elements are built with the constructor, not cast, so a non-object element gives
                // a null source and an item with every field unset, and a mismatched "_t" throws
                // instead of being skipped.
                items.add(new PYMKMainItem(tempItems.optJSONObject(i)));
            }
        }

        pgs = src.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("count", count);

        JSONArray tempItems = new JSONArray();
        for(PYMKMainItem itemsEl : items) {
            tempItems.put(itemsEl.toJSON());
        }
        json.put("items", tempItems);

        json.put("pgs", pgs);

        return json;
    }
}
