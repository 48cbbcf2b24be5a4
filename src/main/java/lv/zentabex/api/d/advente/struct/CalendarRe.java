/*
 * Holds the calendar reply: a coupon count, a list of day entries, a nullable openIn and two
 * subscription flags. init checks "_t" against _T (3604) as CalendarItem does, then builds one
 * CalendarItem for each element of the "days" array. toJSON writes the fields back and turns each
 * item into JSON through the item's own toJSON. cast accepts only objects whose "_t" is present
 * and equals 3604.
 */
package lv.zentabex.api.d.advente.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarRe extends ApiStruct {
    public Integer coupons;
    /**
     * Starts empty and init only appends to it, so a reply without "days" leaves an empty list
     * rather than null.
     */
    public List<CalendarItem> days = new ArrayList<>();
    @Nullable
    public Integer openIn;
    public Boolean subscription;
    public Boolean unsubscribed;
    /**
     * The field initializer runs before the constructor body, so the two-argument constructor's
     * assignment is in place before init reads it.
     */
    public boolean noCheck = false;

    public CalendarRe() {
        this._T = 3604;
        this._CL = "D\\Advente__CalendarRe";
    }

    public CalendarRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 3604;
        this._CL = "D\\Advente__CalendarRe";
        this.noCheck = noCheck;
        init(json);
    }

    public CalendarRe(JSONObject json) throws Exception {
        this._T = 3604;
        this._CL = "D\\Advente__CalendarRe";
        init(json);
    }

    public static CalendarRe cast(JSONObject o) throws Exception {
        if (o == null || !o.has("_t")) {
            return null;
        }
        if (o.optInt("_t") != 3604) {
            return null;
        }
        return new CalendarRe(o);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (this.noCheck || !json.has("_t") || json.optInt("_t") == this._T) {
            Boolean boolValue;
            Integer intValue;
            // A missing or non-numeric "coupons" becomes 0.
            this.coupons = Integer.valueOf(json.optInt("coupons"));
            // Each element goes through the one-argument CalendarItem constructor, so this
            // object's noCheck is not passed down. An element whose "_t" is not 3603 throws even
            // when noCheck is true here. An element that is not an object yields null from
            // optJSONObject, and that item keeps all its fields unset. Items are appended, so a
            // second init on the same object adds them again.
            if (json.has("days") && !json.isNull("days")) {
                JSONArray days = json.optJSONArray("days");
                for (int i = 0; i < days.length(); i++) {
                    this.days.add(new CalendarItem(days.optJSONObject(i)));
                }
            }
            // openIn stays null when absent or JSON null. A present value goes through optInt, so
            // "openIn":7 gives 7 and a non-numeric value gives 0.
            if (json.isNull("openIn")) {
                intValue = null;
            } else {
                intValue = Integer.valueOf(json.optInt("openIn"));
            }
            this.openIn = intValue;
            // As with openIn, both flags become null only when absent or JSON null, and a
            // non-boolean value reads as false.
            if (json.isNull("subscription")) {
                boolValue = null;
            } else {
                boolValue = Boolean.valueOf(json.optBoolean("subscription"));
            }
            this.subscription = boolValue;
            if (json.isNull("unsubscribed")) {
                boolValue = null;
            } else {
                boolValue = Boolean.valueOf(json.optBoolean("unsubscribed"));
            }
            this.unsubscribed = boolValue;
            return;
        }
        // Thrown for a present "_t" that differs from _T while noCheck is false.
        throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("coupons", this.coupons);
        // The array is rebuilt on each call, and an empty list is written as an empty array rather
        // than left out.
        JSONArray days = new JSONArray();
        for (CalendarItem item : this.days) {
            days.put(item.toJSON());
        }
        json.put("days", days);
        json.put("openIn", this.openIn);
        json.put("subscription", this.subscription);
        json.put("unsubscribed", this.unsubscribed);
        return json;
    }
}
