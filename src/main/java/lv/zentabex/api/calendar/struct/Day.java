/*
 * Holds the data for one calendar day under type number 2652: date, moon phase, name days,
 * friends' birthdays and name days, custom feed entries, two event lists and an optional Today
 * object. init fills the fields from JSON after the same "_t" check as the other structs, building
 * each nested struct through its one-argument constructor. toJSON walks the same fields in the
 * same order and calls toJSON on every nested struct. The list fields start empty and init only
 * appends to them.
 */
package lv.zentabex.api.calendar.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of events for one day
 */
public class Day extends ApiStruct {

    /**
     * Constructor
     *
     * @param obj JSONObject data
     * @param noCheck boolean Skips the type check against the "_t" value of the data
     * @throws Exception
     */
    public Day(JSONObject obj, boolean noCheck) throws Exception {
        // Set before init, which checks the data's "_t" against it, and written back by toJSON.
        _T = 2652;
        _CL = "Calendar__Day";
        this.noCheck = noCheck;
        init(obj);
    }

    /**
     * Constructor
     *
     * @param obj JSONObject data
     * @throws Exception
     */
    public Day(JSONObject obj) throws Exception {
        _T = 2652;
        _CL = "Calendar__Day";
        init(obj);
    }

    /**
     * Constructor
     */
    public Day() {
        _T = 2652;
        _CL = "Calendar__Day";
    }

    /**
     * Cast from JSONObject
     *
     * @param obj JSONObject
     * @return Day or null
     * @throws Exception
     */
    public static Day cast(JSONObject obj) throws Exception {
        // Returns null for null data, data without "_t", or another type number; only an exact
        // 2652 builds a Day.
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 2652) {
                return new Day(obj);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Values 0 to 7 for the moonPhase field.
     */
    public static final int MOONPHASE_NEW = 0;
    public static final int MOONPHASE_WAXING_CRESCENT = 1;
    public static final int MOONPHASE_IN_ITS_FIRST_QUARTER = 2;
    public static final int MOONPHASE_WAXING_GIBBOUS = 3;
    public static final int MOONPHASE_FULL = 4;
    public static final int MOONPHASE_WANING_GIBBOUS = 5;
    public static final int MOONPHASE_IN_ITS_LAST_QUARTER = 6;
    public static final int MOONPHASE_WANING_CRESCENT = 7;

    /**
     * Kept only in source, so it marks moonPhase for readers and tools but checks nothing at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MoonPhase {
    }

    /**
     * Only the two-argument constructor changes this; nested structs are always built with their
     * type check on, so a mismatched "_t" inside a child still throws.
     */
    public boolean noCheck = false;

    /**
     * Custom entries
     */
    public List<Feed> custom = new ArrayList<>();
    /**
     * Date and time of the day
     */
    public Integer dateTime;
    /**
     * Event item list
     */
    public List<lv.zentabex.api.event.struct.Item> event = new ArrayList<>();
    /**
     * Event list
     */
    public List<lv.zentabex.api.events.struct.Event> events = new ArrayList<>();
    /**
     * Friends birthday
     */
    public List<UserItem> friendsBirthdays = new ArrayList<>();
    /**
     * Friends name day
     */
    public List<UserItem> friendsNameDays = new ArrayList<>();
    /**
     * MoonPhase
     */
    @MoonPhase
    public Integer moonPhase;
    /**
     * Name days
     */
    public List<String> nameDays = new ArrayList<>();
    /**
     * Today info
     */
    public Today today;
    /**
     * Unlisted name days
     */
    public List<String> unlistedNameDays = new ArrayList<>();

    /**
     * Calling init twice on the same Day appends every list again, since the lists are never
     * cleared.
     */
    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if (obj.has("custom") && !obj.isNull("custom")) {
                JSONArray array = obj.optJSONArray("custom");
                // optJSONObject returns null for an element that is not an object, and Feed(null)
                // skips its init, so such an element adds a Feed with no fields set.
                for (int i = 0; i < array.length(); i++) {
                    this.custom.add(new Feed(array.optJSONObject(i)));
                }
            }
            // A missing dateTime becomes 0 rather than null.
            this.dateTime = obj.optInt("dateTime");
            if (obj.has("event") && !obj.isNull("event")) {
                JSONArray array = obj.optJSONArray("event");
                for (int i = 0; i < array.length(); i++) {
                    // Fully qualified because the simple name Event in this package means
                    // lv.zentabex.api.calendar.struct.Event, a different type.
                    this.event.add(new lv.zentabex.api.event.struct.Item(array.optJSONObject(i)));
                }
            }
            if (obj.has("events") && !obj.isNull("events")) {
                JSONArray array = obj.optJSONArray("events");
                for (int i = 0; i < array.length(); i++) {
                    this.events.add(new lv.zentabex.api.events.struct.Event(array.optJSONObject(i)));
                }
            }
            if (obj.has("friendsBirthdays") && !obj.isNull("friendsBirthdays")) {
                JSONArray array = obj.optJSONArray("friendsBirthdays");
                for (int i = 0; i < array.length(); i++) {
                    this.friendsBirthdays.add(new UserItem(array.optJSONObject(i)));
                }
            }
            if (obj.has("friendsNameDays") && !obj.isNull("friendsNameDays")) {
                JSONArray array = obj.optJSONArray("friendsNameDays");
                for (int i = 0; i < array.length(); i++) {
                    this.friendsNameDays.add(new UserItem(array.optJSONObject(i)));
                }
            }
            // A missing moonPhase becomes 0, so it reads as MOONPHASE_NEW rather than as absent.
            this.moonPhase = obj.optInt("moonPhase");
            if (obj.has("nameDays") && !obj.isNull("nameDays")) {
                JSONArray array = obj.optJSONArray("nameDays");
                for (int i = 0; i < array.length(); i++) {
                    this.nameDays.add(array.optString(i, null));
                }
            }
            // today stays null when the key is absent or JSON null.
            if (obj.has("today") && !obj.isNull("today")) this.today = new Today(obj.optJSONObject("today"));
            if (obj.has("unlistedNameDays") && !obj.isNull("unlistedNameDays")) {
                JSONArray array = obj.optJSONArray("unlistedNameDays");
                for (int i = 0; i < array.length(); i++) {
                    this.unlistedNameDays.add(array.optString(i, null));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Starts from the base object, then adds "_t" and every field under the key init reads it
        // from.
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Each list is written as an array even when empty, so an empty list and a missing key
        // both come back as an empty list after init.
        JSONArray jsonArrayCustom = new JSONArray();
        for (Feed struct : this.custom) {
            jsonArrayCustom.put(struct.toJSON());
        }
        obj.put("custom", jsonArrayCustom);
        // dateTime and moonPhase go out as numbers, or are left out when null, as on a Day built
        // with the no-argument constructor.
        obj.put("dateTime", this.dateTime);
        JSONArray jsonArrayEvent = new JSONArray();
        for (lv.zentabex.api.event.struct.Item struct : this.event) {
            jsonArrayEvent.put(struct.toJSON());
        }
        obj.put("event", jsonArrayEvent);
        JSONArray jsonArrayEvents = new JSONArray();
        for (lv.zentabex.api.events.struct.Event struct : this.events) {
            jsonArrayEvents.put(struct.toJSON());
        }
        obj.put("events", jsonArrayEvents);
        JSONArray jsonArrayFriendsBirthdays = new JSONArray();
        for (UserItem struct : this.friendsBirthdays) {
            jsonArrayFriendsBirthdays.put(struct.toJSON());
        }
        obj.put("friendsBirthdays", jsonArrayFriendsBirthdays);
        JSONArray jsonArrayFriendsNameDays = new JSONArray();
        for (UserItem struct : this.friendsNameDays) {
            jsonArrayFriendsNameDays.put(struct.toJSON());
        }
        obj.put("friendsNameDays", jsonArrayFriendsNameDays);
        obj.put("moonPhase", this.moonPhase);
        JSONArray jsonArrayNameDays = new JSONArray();
        for (String item : this.nameDays) {
            jsonArrayNameDays.put(item);
        }
        obj.put("nameDays", jsonArrayNameDays);
        // A null today is passed to put, which drops the key, so no today appears in the output.
        if (this.today == null) obj.put("today", this.today);
        else obj.put("today", this.today.toJSON());
        JSONArray jsonArrayUnlistedNameDays = new JSONArray();
        for (String item : this.unlistedNameDays) {
            jsonArrayUnlistedNameDays.put(item);
        }
        obj.put("unlistedNameDays", jsonArrayUnlistedNameDays);
        return obj;
    }
}
