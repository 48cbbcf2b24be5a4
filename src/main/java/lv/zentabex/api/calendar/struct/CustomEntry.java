/*
 * Holds one calendar custom entry read from and written back to JSON under type number 2650. A
 * constructor sets the type number and class label first, then init copies the fields, throwing
 * when the data's "_t" names another type unless noCheck was set. cast is the lenient entry point
 * and returns null instead of throwing. toJSON rebuilds the object from the fields under the same
 * keys init reads.
 */
package lv.zentabex.api.calendar.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom Entry
 */
public class CustomEntry extends ApiStruct {

    /**
     * Constructor
     *
     * @param obj JSONObject data
     * @param noCheck boolean Skips the type check against the "_t" value of the data
     * @throws Exception
     */
    public CustomEntry(JSONObject obj, boolean noCheck) throws Exception {
        // _T must be set before init runs, because init compares the data's "_t" against it.
        _T = 2650;
        _CL = "Calendar__CustomEntry";
        // Set before init so the type check sees it; field initializers run before this
        // constructor body, so the false default cannot overwrite it.
        this.noCheck = noCheck;
        init(obj);
    }

    /**
     * Constructor
     *
     * @param obj JSONObject data
     * @throws Exception
     */
    public CustomEntry(JSONObject obj) throws Exception {
        _T = 2650;
        _CL = "Calendar__CustomEntry";
        init(obj);
    }

    /**
     * Constructor
     */
    public CustomEntry() {
        _T = 2650;
        _CL = "Calendar__CustomEntry";
    }

    /**
     * Cast from JSONObject
     *
     * @param obj JSONObject
     * @return CustomEntry or null
     * @throws Exception
     */
    public static CustomEntry cast(JSONObject obj) throws Exception {
        // Null data, data without "_t" or another type gives null here, while init would accept a
        // missing "_t"; a non-numeric "_t" reads as 0 and also gives null.
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 2650) {
                return new CustomEntry(obj);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public static final int REPEATINTERVAL_NONE = 0;
    public static final int REPEATINTERVAL_DAILY = 1;
    public static final int REPEATINTERVAL_WORKDAYS = 2;
    public static final int REPEATINTERVAL_WEEKLY = 3;
    public static final int REPEATINTERVAL_MONTHLY = 4;
    public static final int REPEATINTERVAL_YEARLY = 5;

    @Retention(RetentionPolicy.SOURCE)
    public @interface RepeatInterval {
    }

    public boolean noCheck = false;

    /**
     * All day event
     */
    public Boolean allDay;
    /**
     * Date from
     */
    @Nullable
    public Integer dateTimeFrom;
    /**
     * Date to
     */
    @Nullable
    public Integer dateTimeTo;
    /**
     * Entry id
     */
    public Integer id;
    /**
     * Remind or not
     */
    public Boolean remind;
    /**
     * Repeat interval
     */
    @RepeatInterval
    public Integer repeatInterval;
    /**
     * Title
     */
    public String title;

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            // Only a "_t" that is present and different throws; data without "_t" is read as this
            // type.
            if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            this.allDay = obj.isNull("allDay") ? null : obj.optBoolean("allDay");
            this.dateTimeFrom = obj.isNull("dateTimeFrom") ? null : obj.optInt("dateTimeFrom");
            this.dateTimeTo = obj.isNull("dateTimeTo") ? null : obj.optInt("dateTimeTo");
            // optInt yields 0 when the key is missing or null, so id is never null after init,
            // unlike allDay and remind.
            this.id = obj.optInt("id");
            this.remind = obj.isNull("remind") ? null : obj.optBoolean("remind");
            // A missing value becomes 0, which reads as REPEATINTERVAL_NONE.
            this.repeatInterval = obj.optInt("repeatInterval");
            // Title is left untouched when absent, so it stays null on a fresh object.
            if (obj.has("title") && !obj.isNull("title")) this.title = obj.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // JSONObject.put with a null value removes the key, so null fields are left out rather
        // than written as JSON null, and init reads them back as null.
        obj.put("allDay", this.allDay);
        obj.put("dateTimeFrom", this.dateTimeFrom);
        obj.put("dateTimeTo", this.dateTimeTo);
        obj.put("id", this.id);
        obj.put("remind", this.remind);
        obj.put("repeatInterval", this.repeatInterval);
        obj.put("title", this.title);
        return obj;
    }
}
