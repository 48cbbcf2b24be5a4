/*
 * Parses and rebuilds a page of entries under type code 4277. The items become InboxItem objects,
 * and the page also carries more, open, openTimeLeft, pgs and total. The list is allocated before
 * init, which appends to it, and toJSON nests each item's toJSON in list order before writing the
 * scalar fields.
 */
package lv.zentabex.api.d.valentinapasts.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyRe extends lv.zentabex.api.ApiStruct {

    public boolean noCheck = false;

    public MyRe() {
        super();
        this._T = 4277;
        this._CL = "D\\Valentinapasts__MyRe";
        items = new ArrayList<>();

    }

    public MyRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 4277;
        this._CL = "D\\Valentinapasts__MyRe";
        items = new ArrayList<>();

        // noCheck must be set before init to take effect, and it does not reach the nested
        // InboxItem objects.
        this.noCheck = noCheck;
        this.init(json);
    }

    public MyRe(JSONObject json) throws Exception {
        super();
        this._T = 4277;
        this._CL = "D\\Valentinapasts__MyRe";
        items = new ArrayList<>();

        this.init(json);
    }

    @Nullable
    public static lv.zentabex.api.d.valentinapasts.struct.MyRe cast(JSONObject json) throws Exception {
        lv.zentabex.api.d.valentinapasts.struct.MyRe result = null;
        // A missing "_t" returns null here even though init would accept the same object, so cast
        // is stricter than the constructor.
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 4277) {
                return null;
            } else {
                result = new lv.zentabex.api.d.valentinapasts.struct.MyRe(json);
            }
        }

        return result;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        } else {
            // Items already in the list stay, and init adds the new ones after them.
            if (json.has("items") && !json.isNull("items")) {
                JSONArray items_array = json.optJSONArray("items");

                for (int i = 0; i < items_array.length(); i++) {
                    // An exception from a nested InboxItem, such as one with a foreign "_t",
                    // leaves more, open, openTimeLeft, pgs and total unread, because they follow
                    // this loop.
                    this.items.add(new lv.zentabex.api.d.valentinapasts.struct.InboxItem(items_array.optJSONObject(i)));
                }
            }

            this.more = json.isNull("more") ? null : json.optBoolean("more");

            this.open = json.isNull("open") ? null : json.optBoolean("open");

            // Null when absent or JSON null. A present non-numeric value becomes 0 through optInt,
            // so {"openTimeLeft":"x"} gives 0 while {} gives null.
            this.openTimeLeft = json.isNull("openTimeLeft") ? null : json.optInt("openTimeLeft");

            this.pgs = json.optInt("pgs");

            this.total = json.optInt("total");

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);

        JSONArray items_array = new JSONArray();
        for (lv.zentabex.api.d.valentinapasts.struct.InboxItem items_array_item : this.items) {
            items_array.put(items_array_item.toJSON());
        }
        json.put("items", items_array);

        json.put("more", this.more);

        json.put("open", this.open);

        // A null open or openTimeLeft removes its key, so a reader of this output sees a missing
        // key rather than JSON null.
        json.put("openTimeLeft", this.openTimeLeft);

        json.put("pgs", this.pgs);

        json.put("total", this.total);


        return json;
    }

    /* @var InboxItem[] items */
    public List<lv.zentabex.api.d.valentinapasts.struct.InboxItem> items;
    /* @var bool more */
    public Boolean more;
    /* @var bool open */
    @Nullable
    public Boolean open;
    /* @var int openTimeLeft */
    @Nullable
    public Integer openTimeLeft;
    /* @var int pgs */
    public Integer pgs;
    /* @var int total */
    public Integer total;

}
