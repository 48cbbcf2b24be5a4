/*
 * Holds the calendar response: an optional "aka" number, the list of CalendarItem days, and a
 * subscription flag. init checks the "_t" tag against 1087 unless noCheck is set, then builds one
 * CalendarItem from each element of "days", in array order. toJSON writes the days back as an
 * array of their own JSON forms.
 */
package lv.zentabex.api.d.xmas15.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class CalendarRe extends ApiStruct {

    @Nullable
    public Integer aka;
    public List<CalendarItem> days;
    public Boolean subscription;
    /**
     * Affects only this object's own tag check; nested CalendarItem entries are always parsed
     * strictly.
     */
    public boolean noCheck = false;

    public CalendarRe(){
        _T = 1087;
        _CL = "D\\Xmas15__CalendarRe";
        days = new ArrayList<>();
    }

    public CalendarRe(JSONObject json, boolean nonStrictCheck) throws Exception {
        _T = 1087;
        _CL = "D\\Xmas15__CalendarRe";
        days = new ArrayList<>();
        noCheck = nonStrictCheck;
        init(json);
    }

    public CalendarRe(JSONObject json) throws Exception {
        _T = 1087;
        _CL = "D\\Xmas15__CalendarRe";
        days = new ArrayList<>();
        init(json);
    }

    /**
     * Null comes back for a null object, a missing "_t", or a tag other than 1087.
     */
    public static CalendarRe cast(JSONObject json) throws Exception {
        CalendarRe object = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1087) return null;
            object = new CalendarRe(json);
        }
        return object;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Null when "aka" is missing or JSON null; a present non-numeric value becomes 0 through
        // optInt.
        aka = json.isNull("aka") ? null : json.optInt("aka");

        if (json.has("days") && !json.isNull("days")) {
            JSONArray array = json.optJSONArray("days");
            for (int i = 0; i < array.length(); i++) {
                // Each day uses the one-argument, strict constructor, so a single element tagged
                // other than 1086 throws and aborts the whole parse, even when noCheck is set
                // here.
                days.add(new CalendarItem(array.optJSONObject(i)));
            }
        }
        // Three-valued: null when absent, otherwise the boolean read by optBoolean.
        subscription = json.isNull("subscription") ? null : json.optBoolean("subscription");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("aka", aka);
        JSONArray array = new JSONArray();
        for (CalendarItem o : days) {
            array.put(o.toJSON());
        }
        // The days array is always written, even when empty.
        json.put("days", array);
        json.put("subscription", subscription);

        return json;
    }
}
