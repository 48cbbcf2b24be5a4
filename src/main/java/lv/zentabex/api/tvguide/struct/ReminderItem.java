/*
 * Holds one reminder of type 3101, read from JSON by init and written back by toJSON under the
 * same keys. Integer fields fall back to 0 when absent, isRepeating falls back to null, and each
 * string field is set only when a non-null value is present. cast returns null when _t is absent
 * or not 3101.
 */
package lv.zentabex.api.tvguide.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ReminderItem extends ApiStruct {
    public Integer channelId;
    public Integer id;
    public Boolean isRepeating;
    public Integer minutesBefore;
    public String programDate;
    public String programTime;
    public Integer scheduleId;
    public String title;

    /**
     * Read by init, so it must be set before init runs, as the two-argument constructor does.
     */
    public boolean noCheck = false;

    public ReminderItem() {
        _T = 3101;
        _CL = "Tvguide__ReminderItem";
    }

    public ReminderItem(JSONObject source, boolean skipCheck) throws Exception {
        _T = 3101;
        _CL = "Tvguide__ReminderItem";
        this.noCheck = skipCheck;
        init(source);
    }

    public ReminderItem(JSONObject source) throws Exception {
        _T = 3101;
        _CL = "Tvguide__ReminderItem";
        init(source);
    }

    public static ReminderItem cast(JSONObject source) throws Exception {
        if (source == null || !source.has("_t")) return null;
        if (source.optInt("_t") != 3101) return null;
        return new ReminderItem(source);
    }

    public void init(JSONObject source) throws Exception {
        if (source == null) return;
        // Throws only when _t is present and differs from 3101; an object with no _t is accepted.
        if (!noCheck && (source.has("_t") && source.optInt("_t") != _T)) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        channelId = source.optInt("channelId");
        id = source.optInt("id");
        // A missing or JSON-null isRepeating becomes null, so callers see three states: true,
        // false and unknown.
        isRepeating = (source.isNull("isRepeating") ? null : source.optBoolean("isRepeating"));
        minutesBefore = source.optInt("minutesBefore");
        if (source.has("programDate") && !source.isNull("programDate")) {
            // The has/isNull guard leaves programDate null on a fresh object when the key is
            // absent or null.
            programDate = source.optString("programDate", null);
        }
        if (source.has("programTime") && !source.isNull("programTime")) {
            programTime = source.optString("programTime", null);
        }
        scheduleId = source.optInt("scheduleId");
        if (source.has("title") && !source.isNull("title")) {
            title = source.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        res.put("channelId", channelId);
        res.put("id", id);
        // Passing null to put removes the key, so unset fields are omitted rather than written as
        // JSON null.
        res.put("isRepeating", isRepeating);
        res.put("minutesBefore", minutesBefore);
        res.put("programDate", programDate);
        res.put("programTime", programTime);
        res.put("scheduleId", scheduleId);
        res.put("title", title);
        return res;
    }
}
