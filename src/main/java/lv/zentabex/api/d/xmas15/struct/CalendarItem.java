/*
 * Holds one calendar tile: advent, available, current and opened flags, a number, and a teaser and
 * title text, converted to and from org.json. init checks the "_t" tag against 1086 unless noCheck
 * is set. The boolean fields stay three-valued (true, false, or null when the key is missing or
 * JSON null), and toJSON writes back every key that is not null.
 */
package lv.zentabex.api.d.xmas15.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class CalendarItem extends ApiStruct {

    public Boolean advent;
    public Boolean available;
    public Boolean current;
    public Integer number;
    public Boolean opened;
    public String teaser;
    public String title;
    /**
     * Must be set before init runs; the two-argument constructor takes care of that order.
     */
    public boolean noCheck = false;

    public CalendarItem(){
        _T = 1086;
        _CL = "D\\Xmas15__CalendarItem";
    }

    public CalendarItem(JSONObject json, boolean nonStrictCheck) throws Exception {
        _T = 1086;
        _CL = "D\\Xmas15__CalendarItem";
        noCheck = nonStrictCheck;
        init(json);
    }

    public CalendarItem(JSONObject json) throws Exception {
        _T = 1086;
        _CL = "D\\Xmas15__CalendarItem";
        init(json);
    }

    /**
     * Null comes back for a null object, for one without "_t", or for a tag other than 1086.
     */
    public static CalendarItem cast(JSONObject json) throws Exception {
        CalendarItem object = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1086) return null;
            object = new CalendarItem(json);
        }
        return object;
    }

    /**
     * Leaves every field untouched when json is null; a present tag that differs from 1086 throws
     * unless noCheck is true.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // isNull is true both for a missing key and for JSON null, so {"advent":true} sets advent
        // true while opened, available and current stay null.
        advent = json.isNull("advent") ? null : json.optBoolean("advent");
        available = json.isNull("available") ? null : json.optBoolean("available");
        current = json.isNull("current") ? null : json.optBoolean("current");
        // Unlike the flags, number becomes 0 when the key is missing or not numeric, so {} yields
        // number 0.
        number = json.optInt("number");
        opened = json.isNull("opened") ? null : json.optBoolean("opened");

        // Both texts keep their previous value, initially null, when the key is missing or JSON
        // null.
        if (json.has("teaser") && !json.isNull("teaser"))
            teaser = json.optString("teaser", null);
        if (json.has("title") && !json.isNull("title"))
            title = json.optString("title", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Null fields are left out of the output, because put removes a key whose value is null.
        json.put("advent", advent);
        json.put("available", available);
        json.put("current", current);
        json.put("number", number);
        json.put("opened", opened);
        json.put("teaser", teaser);
        json.put("title", title);

        return json;
    }
}
