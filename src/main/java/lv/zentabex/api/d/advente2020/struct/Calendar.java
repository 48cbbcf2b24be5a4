/*
 * Maps a calendar reply between JSON and fields: a coupons count, numbered CalendarItem days,
 * openIn and two subscription flags. init reads the JSON after an optional type check. toJSON
 * writes the same keys back, always writing days as an object keyed by day-number strings.
 */
package lv.zentabex.api.d.advente2020.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Calendar extends ApiStruct {

    public Integer coupons;
    public Map<Integer,CalendarItem> days = new HashMap<>();
    public Integer openIn;
    public Boolean subscription;
    public Boolean unsubscribed;

    public Calendar(){
        _T = 5328;
        _CL = "D\\Advente2020__Calendar";
    }

    /**
     * When true, init skips comparing the JSON's "_t" with this type's code. Only the two-argument
     * constructor sets it, and it does so before init runs.
     */
    public boolean noCheck = false;

    public static Calendar cast(JSONObject json) throws Exception {

        if (json != null && json.has("_t")) {

            if (json.optInt("_t") == 5328) return new Calendar(json);
            else return null;
        }

        return null;

    }

    public Calendar(JSONObject json, boolean nc)throws Exception {

        _T = 5328;
        _CL = "D\\Advente2020__Calendar";
        noCheck = nc;
        init(json);

    }

    public Calendar(JSONObject json)throws Exception {

        _T = 5328;
        _CL = "D\\Advente2020__Calendar";
        init(json);

    }

    public void init(JSONObject json)throws Exception {

        if (json == null) return;

        // A missing "_t" passes. Only a "_t" that is present and different throws, and noCheck
        // turns this check off.
        if (!noCheck && json.has("_t"))
        {
            if (json.optInt("_t") != this._T)
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        this.coupons = json.optInt("coupons");

        if (json.has("days") && !json.isNull("days")) {

            Object tempValue = json.opt("days");

            if (tempValue instanceof  JSONObject) {


                JSONObject innerJson = (JSONObject)tempValue;

                Iterator<String> keys = innerJson.keys();

                while(keys.hasNext()) {
                    String key = keys.next();
                    // Keys must be decimal integers, so "3" becomes 3, while a key such as "x"
                    // makes parseInt throw. A value that is not an object becomes a CalendarItem
                    // with every field null.
                    days.put(Integer.parseInt(key),new CalendarItem(innerJson.optJSONObject(key)));
                }

            }
            else if (tempValue instanceof  JSONArray ) {

                JSONArray innerJson = (JSONArray)tempValue;

                for (int i = 0; i<innerJson.length(); i++)
                {
                    // For array input the index is the key, so [a, b] yields days 0 and 1, and
                    // toJSON writes them back as keys "0" and "1".
                    days.put(i, new CalendarItem(innerJson.optJSONObject(i)));
                }
            }
        }

        this.openIn = json.optInt("openIn");

        // isNull is true for both a missing key and JSON null, and in either case the flag stays
        // null. Otherwise optBoolean gives false for a value it cannot read as a boolean.
        this.subscription = json.isNull("subscription") ? null : json.optBoolean("subscription");

        this.unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");

    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("coupons", coupons);
        JSONObject temp_days = new JSONObject();
        for ( Map.Entry<Integer,CalendarItem> entry : days.entrySet() ) temp_days.put(entry.getKey().toString(),entry.getValue().toJSON());
        json.put("days",temp_days);
        json.put("openIn", openIn);
        json.put("subscription", subscription);
        json.put("unsubscribed", unsubscribed);

        return json;

    }
}
