/*
 * Response structure of type 1132 that holds a list of MyRecGiftsItems read from a JSON "items"
 * array and written back in the same shape. Each constructor sets the type id and class name, then
 * init checks the "_t" tag and fills the list; cast builds an instance only for a matching tag.
 */
package lv.zentabex.api.d.huaweidavanas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyRecGiftsRe extends ApiStruct {
    public boolean noCheck = false;
    public List<MyRecGiftsItems> items = new ArrayList<>();

    public MyRecGiftsRe() {
        this._T = 1132;
        this._CL = "D\\Huaweidavanas__MyRecGiftsRe";
    }

    /**
     * noCheck is set before init runs, so passing true lets an object tagged with another type be
     * read without the exception.
     */
    public MyRecGiftsRe(JSONObject r, boolean nc) throws Exception {
        this._T = 1132;
        this._CL = "D\\Huaweidavanas__MyRecGiftsRe";
        this.noCheck = nc;
        this.init(r);
    }

    public MyRecGiftsRe(JSONObject r) throws Exception {
        this._T = 1132;
        this._CL = "D\\Huaweidavanas__MyRecGiftsRe";
        this.init(r);
    }

    /**
     * Returns null when r is null, has no "_t" key, or carries a tag other than 1132.
     */
    public static MyRecGiftsRe cast(JSONObject r) throws Exception {
        MyRecGiftsRe t = null;
        if (r != null && r.has("_t")) {
            if (r.optInt("_t") == 1132) {
                t = new MyRecGiftsRe(r);
            } else {
                return null;
            }
        }

        return t;
    }

    public void init(JSONObject r) throws Exception {
        if (r != null) {
            // Reject objects of another type unless the check is turned off
            if (!this.noCheck && r.has("_t") && r.optInt("_t") != this._T)
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

            // A missing or JSON-null items key leaves the list empty; otherwise elements are added
            // in array order.
            if (r.has("items") && !r.isNull("items")) {
                JSONArray __items = r.optJSONArray("items");
                for (int __i = 0; __i < __items.length(); ++__i) {
                    this.items.add(new MyRecGiftsItems(__items.optJSONObject(__i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", this._T);

        JSONArray __items = new JSONArray();
        for (MyRecGiftsItems i : this.items) {
            __items.put(i.toJSON());
        }
        // The key is always written, as an empty array when the list is empty.
        r.put("items", __items);

        return r;
    }
}
