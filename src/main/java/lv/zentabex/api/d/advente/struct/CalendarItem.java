/*
 * Holds one calendar entry parsed from a JSON object and can write it back out. Every constructor
 * sets _T to 3603 before any parsing. The JSON constructors call init, which compares the object's
 * "_t" with _T unless noCheck is set, then copies each key into a field. The static cast is
 * stricter than init: it returns null unless "_t" is present and equals 3603. toJSON writes the
 * same keys back.
 */
package lv.zentabex.api.d.advente.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarItem extends ApiStruct {
    public Boolean advent;
    public Boolean available;
    public Boolean current;
    public Integer number;
    public Boolean opened;
    public String teaser;
    public String title;
    /**
     * When true, init skips the "_t" comparison. Only the two-argument constructor sets it, and
     * toJSON does not write it.
     */
    public boolean noCheck;

    public CalendarItem() {
        this.noCheck = false;
        this._T = 3603;
        this._CL = "D\\Advente__CalendarItem";
    }

    /**
     * noCheck is assigned before init runs, because init reads it.
     */
    public CalendarItem(JSONObject json, boolean noCheck) throws Exception {
        this._T = 3603;
        this._CL = "D\\Advente__CalendarItem";
        this.noCheck = noCheck;
        init(json);
    }

    public CalendarItem(JSONObject json) throws Exception {
        this.noCheck = false;
        this._T = 3603;
        this._CL = "D\\Advente__CalendarItem";
        init(json);
    }

    /**
     * Unlike init, this rejects a missing "_t". {"number":5} gives null here, while new
     * CalendarItem on the same object succeeds with number 5.
     */
    public static CalendarItem cast(JSONObject o) throws Exception {
        if (o == null || !o.has("_t")) {
            return null;
        }
        if (o.optInt("_t") != 3603) {
            return null;
        }
        return new CalendarItem(o);
    }

    public void init(JSONObject json) throws Exception {
        if (json != null) {
            // Parsing goes ahead when noCheck is set, when there is no "_t" key, or when "_t"
            // equals _T. With noCheck false, "_t":3604 falls through to the throw below. A null
            // json skips everything and leaves the fields as they were.
            if (this.noCheck || !json.has("_t") || json.optInt("_t") == this._T) {
                Boolean boolValue;
                boolean hasValue;
                // isNull is true both for a missing key and for JSON null, so advent stays null in
                // both cases. A "true"/"false" string is coerced, and any other non-boolean reads
                // as false.
                if (json.isNull("advent")) {
                    boolValue = null;
                } else {
                    boolValue = Boolean.valueOf(json.optBoolean("advent"));
                }
                this.advent = boolValue;
                if (json.isNull("available")) {
                    boolValue = null;
                } else {
                    boolValue = Boolean.valueOf(json.optBoolean("available"));
                }
                this.available = boolValue;
                if (json.isNull("current")) {
                    boolValue = null;
                } else {
                    boolValue = Boolean.valueOf(json.optBoolean("current"));
                }
                this.current = boolValue;
                // There is no null branch here: a missing or non-numeric "number" becomes 0, not
                // null.
                this.number = Integer.valueOf(json.optInt("number"));
                if (json.isNull("opened")) {
                    boolValue = null;
                } else {
                    boolValue = Boolean.valueOf(json.optBoolean("opened"));
                }
                this.opened = boolValue;
                // Strings are assigned only when present and non-null. Otherwise teaser and title
                // keep whatever they held before this init call.
                hasValue = json.has("teaser") && !json.isNull("teaser");
                if (hasValue) {
                    this.teaser = json.optString("teaser", null);
                }
                hasValue = json.has("title") && !json.isNull("title");
                if (hasValue) {
                    this.title = json.optString("title", null);
                    return;
                }
                return;
            }
            // Reached only when noCheck is false and a present "_t" differs from _T. The message
            // reports this object's _T, not the value found in the JSON.
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("advent", this.advent);
        json.put("available", this.available);
        json.put("current", this.current);
        json.put("number", this.number);
        json.put("opened", this.opened);
        // Null fields drop out of the output, since put removes the key for a null value. number
        // is written even if it came from a missing key, as 0.
        json.put("teaser", this.teaser);
        json.put("title", this.title);
        return json;
    }
}
