/*
 * Converts one calendar item, a date plus an optional event and user entry, between JSON and
 * fields. The constructors set the tag and label and call init, which checks "_t" unless noCheck
 * is set and then builds the nested objects. toJSON writes the same keys back.
 */
package lv.zentabex.api.calendar.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {

    public Integer date;
    @Nullable
    public Event event;
    @Nullable
    public UserItem userItem;

    public boolean noCheck = false;

    public Item(){
        this._T = 861;
        this._CL = "Calendar__Item";
    }

    public Item(@Nullable JSONObject obj, boolean noCheck) throws Exception {
        this._T = 861;
        this._CL = "Calendar__Item";
        this.noCheck = noCheck;

        init(obj);
    }

    public Item(@Nullable JSONObject obj) throws Exception {
        this._T = 861;
        this._CL = "Calendar__Item";

        init(obj);
    }

    /**
     * Returns null unless obj carries a "_t" equal to 861.
     */
    @Nullable
    public static Item cast(@Nullable JSONObject obj) throws Exception {
        Item res = null;

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 861) return null;
            res = new Item(obj);
        }

        return res;
    }

    public void init(@Nullable JSONObject obj) throws Exception {
        if (obj == null) return;

        // An absent "_t" is accepted; only a different tag throws.
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // A missing date, or one that cannot be read as a number, becomes 0, not null.
        this.date = obj.optInt("date");
        // Event here is this package's class, and each nested object is built only when its key
        // holds a non-null value.
        if (obj.has("event") && !obj.isNull("event")) this.event = new Event(obj.optJSONObject("event"));
        if (obj.has("userItem") && !obj.isNull("userItem")) this.userItem = new UserItem(obj.optJSONObject("userItem"));
    }

    @Override
    @NonNull
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", this._T);

        res.put("date", this.date);
        // A null child is passed to put, which removes the key, so it is absent from the output.
        if (this.event == null) res.put("event", this.event);
        else res.put("event", this.event.toJSON());
        if (this.userItem == null) res.put("userItem", this.userItem);
        else res.put("userItem", this.userItem.toJSON());

        return res;
    }

}
