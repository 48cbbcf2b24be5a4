/*
 * Holds one calendar day's flags, number and texts, read from JSON by init and written back under
 * the same keys by toJSON. Calendar builds one of these for each entry of its days data.
 */
package lv.zentabex.api.d.advente2020.struct;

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

    public CalendarItem(){
        _T = 5327;
        _CL = "D\\Advente2020__CalendarItem";
    }

    public boolean noCheck = false;

    /**
     * Returns null unless the JSON is non-null and has a "_t" equal to this type's code.
     */
    public static CalendarItem cast(JSONObject json) throws Exception {

        if (json != null && json.has("_t")) {

            if (json.optInt("_t") == 5327) return new CalendarItem(json);
            else return null;
        }

        return null;

    }

    public CalendarItem(JSONObject json, boolean nc)throws Exception {

        _T = 5327;
        _CL = "D\\Advente2020__CalendarItem";
        noCheck = nc;
        init(json);

    }

    public CalendarItem(JSONObject json)throws Exception {

        _T = 5327;
        _CL = "D\\Advente2020__CalendarItem";
        init(json);

    }

    public void init(JSONObject json)throws Exception {

        if (json == null) return;

        // Only a "_t" that is present and different throws. noCheck, set by the two-argument
        // constructor, skips this check.
        if (!noCheck && json.has("_t"))
        {
            if (json.optInt("_t") != this._T)
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // A missing or null key leaves the flag null, unlike number, for which optInt yields 0.
        this.advent = json.isNull("advent") ? null : json.optBoolean("advent");

        this.available = json.isNull("available") ? null : json.optBoolean("available");

        this.current = json.isNull("current") ? null : json.optBoolean("current");

        this.number = json.optInt("number");

        this.opened = json.isNull("opened") ? null : json.optBoolean("opened");

        // The field is set only when the key holds a non-null value, so init never overwrites an
        // earlier teaser with null.
        if (json.has("teaser") && !json.isNull("teaser")) this.teaser = json.optString("teaser", null);

        if (json.has("title") && !json.isNull("title")) this.title = json.optString("title", null);

    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // put leaves out the fields that are null, so the output holds only the keys that have
        // values.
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
