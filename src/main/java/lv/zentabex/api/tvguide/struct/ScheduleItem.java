/*
 * Holds one schedule entry of type 3097: init fills fields from JSON, toJSON puts them back under
 * matching keys, and cast returns null for a missing or different _t. The status field is meant to
 * hold one of three string constants, which only the Status annotation checks. Integers default to
 * 0 when absent, isRepeating defaults to null, and strings stay unset unless a non-null value is
 * present.
 */
package lv.zentabex.api.tvguide.struct;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleItem extends ApiStruct {
    public Integer channelId;
    public String description;
    public Integer episode;
    public Integer id;
    public Boolean isRepeating;
    public Integer reminderId;
    @Status
    public String status;
    public String time;
    public Integer timestamp;
    public String title;

    /**
     * Set by the two-argument constructor before init, so the type-code check is skipped.
     */
    public boolean noCheck = false;

    public static final String STATUS_COMPLETE = "complete";
    public static final String STATUS_LIVE = "live";
    public static final String STATUS_SCHEDULED = "scheduled";

    public ScheduleItem() {
        _T = 3097;
        _CL = "Tvguide__ScheduleItem";
    }

    public ScheduleItem(JSONObject source, boolean skipCheck) throws Exception {
        _T = 3097;
        _CL = "Tvguide__ScheduleItem";
        this.noCheck = skipCheck;
        init(source);
    }

    public ScheduleItem(JSONObject source) throws Exception {
        _T = 3097;
        _CL = "Tvguide__ScheduleItem";
        init(source);
    }

    public static ScheduleItem cast(JSONObject source) throws Exception {
        if (source == null || !source.has("_t")) return null;
        if (source.optInt("_t") != 3097) return null;
        return new ScheduleItem(source);
    }

    public void init(JSONObject source) throws Exception {
        if (source == null) return;
        // A JSON object without _t passes; one with a _t other than 3097 throws unless noCheck is
        // true.
        if (!noCheck && (source.has("_t") && source.optInt("_t") != _T)) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        channelId = source.optInt("channelId");
        if (source.has("description") && !source.isNull("description")) {
            description = source.optString("description", null);
        }
        episode = source.optInt("episode");
        id = source.optInt("id");
        isRepeating = (source.isNull("isRepeating") ? null : source.optBoolean("isRepeating"));
        // An absent reminderId reads as 0, so a stored 0 cannot be told apart from a missing
        // value.
        reminderId = source.optInt("reminderId");
        if (source.has("status") && !source.isNull("status")) {
            // Any string is copied as is; a value outside the three STATUS_ constants is not
            // rejected at runtime.
            status = source.optString("status", null);
        }
        if (source.has("time") && !source.isNull("time")) {
            time = source.optString("time", null);
        }
        // A missing timestamp reads as 0, not null.
        timestamp = source.optInt("timestamp");
        if (source.has("title") && !source.isNull("title")) {
            title = source.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        res.put("channelId", channelId);
        res.put("description", description);
        res.put("episode", episode);
        res.put("id", id);
        res.put("isRepeating", isRepeating);
        res.put("reminderId", reminderId);
        res.put("status", status);
        res.put("time", time);
        res.put("timestamp", timestamp);
        res.put("title", title);
        return res;
    }

    /**
     * Limits status to the three STATUS_ constants at compile time only; with SOURCE retention
     * nothing checks it at runtime.
     */
    @StringDef({
        STATUS_COMPLETE,
        STATUS_LIVE,
        STATUS_SCHEDULED,
    })
    @Retention(RetentionPolicy.SOURCE)

    public @interface Status {}
}
