/*
 * Holds one day shown on the calendar's first page under type number 2613: its day, month and year
 * numbers, whether it is today, name days, grouped items and an optional Today object. init fills
 * the fields after the shared "_t" check, turning each element of "groups" into a FirstPageGroup.
 * toJSON writes the fields back in the same order. FirstPage builds one of these for each element
 * of its "days" array.
 */
package lv.zentabex.api.calendar.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * FirstPage day
 */
public class FirstPageDay extends ApiStruct {

    /**
     * Constructor
     *
     * @param obj JSONObject data
     * @param noCheck boolean Skips the type check against the "_t" value of the data
     * @throws Exception
     */
    public FirstPageDay(JSONObject obj, boolean noCheck) throws Exception {
        // _T has to be in place before init, which rejects a different "_t" unless noCheck is set.
        _T = 2613;
        _CL = "Calendar__FirstPageDay";
        this.noCheck = noCheck;
        init(obj);
    }

    /**
     * Constructor
     *
     * @param obj JSONObject data
     * @throws Exception
     */
    public FirstPageDay(JSONObject obj) throws Exception {
        _T = 2613;
        _CL = "Calendar__FirstPageDay";
        init(obj);
    }

    /**
     * Constructor
     */
    public FirstPageDay() {
        _T = 2613;
        _CL = "Calendar__FirstPageDay";
    }

    /**
     * Cast from JSONObject
     *
     * @param obj JSONObject
     * @return FirstPageDay or null
     * @throws Exception
     */
    public static FirstPageDay cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            // Only an exact 2613 builds a day; any other "_t", a missing "_t" or null data gives
            // null.
            if (obj.optInt("_t") == 2613) {
                return new FirstPageDay(obj);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public boolean noCheck = false;

    /**
     * Day of the month
     */
    public Integer day;
    /**
     * List of items separated into groups
     */
    @Nullable
    public List<FirstPageGroup> groups = new ArrayList<>();
    /**
     * Is this day today
     */
    public Boolean isToday;
    /**
     * Month
     */
    public Integer month;
    /**
     * Name days
     */
    public List<String> nameDays = new ArrayList<>();
    /**
     * Real today object
     */
    @Nullable
    public Today today;
    /**
     * Year
     */
    public Integer year;

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // day, month and year come back as 0 when missing, so absent keys show up as zeros
            // rather than null.
            this.day = obj.optInt("day");
            if (obj.has("groups") && !obj.isNull("groups")) {
                JSONArray array = obj.optJSONArray("groups");
                // A non-object element gives FirstPageGroup(null), whose init does nothing, so an
                // empty group with no title or type is added.
                for (int i = 0; i < array.length(); i++) {
                    this.groups.add(new FirstPageGroup(array.optJSONObject(i)));
                }
            }
            // isToday stays null when the key is missing or JSON null, so it can be null, unlike
            // day, month and year.
            this.isToday = obj.isNull("isToday") ? null : obj.optBoolean("isToday");
            this.month = obj.optInt("month");
            if (obj.has("nameDays") && !obj.isNull("nameDays")) {
                JSONArray array = obj.optJSONArray("nameDays");
                for (int i = 0; i < array.length(); i++) {
                    this.nameDays.add(array.optString(i, null));
                }
            }
            // today is only replaced when present and not JSON null.
            if (obj.has("today") && !obj.isNull("today")) this.today = new Today(obj.optJSONObject("today"));
            this.year = obj.optInt("year");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("day", this.day);
        JSONArray jsonArrayGroups = new JSONArray();
        // Groups are written as an array even when empty; each group writes its own items through
        // its toJSON.
        for (FirstPageGroup struct : this.groups) {
            jsonArrayGroups.put(struct.toJSON());
        }
        obj.put("groups", jsonArrayGroups);
        obj.put("isToday", this.isToday);
        obj.put("month", this.month);
        JSONArray jsonArrayNameDays = new JSONArray();
        for (String item : this.nameDays) {
            jsonArrayNameDays.put(item);
        }
        obj.put("nameDays", jsonArrayNameDays);
        // A null today goes to put, which removes the key, so the output simply has no today
        // entry.
        if (this.today == null) obj.put("today", this.today);
        else obj.put("today", this.today.toJSON());
        obj.put("year", this.year);
        return obj;
    }
}
