/*
 * Maps a schedule reply of type 3098 between JSON and fields: the constructors fix the type code,
 * init checks it and fills a list of ScheduleItem objects plus an optional reminders count, and
 * toJSON writes both back. cast returns null instead of throwing when _t is missing or differs.
 */
package lv.zentabex.api.tvguide.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetScheduleRe extends ApiStruct {
    @Nullable
    public Integer remindersCount;
    public List<ScheduleItem> items = new ArrayList<>();

    public boolean noCheck = false;

    public GetScheduleRe() {
        _T = 3098;
        _CL = "Tvguide__GetScheduleRe";
    }

    public GetScheduleRe(JSONObject source, boolean skipCheck) throws Exception {
        _T = 3098;
        _CL = "Tvguide__GetScheduleRe";
        this.noCheck = skipCheck;
        init(source);
    }

    public GetScheduleRe(JSONObject source) throws Exception {
        _T = 3098;
        _CL = "Tvguide__GetScheduleRe";
        init(source);
    }

    public static GetScheduleRe cast(JSONObject source) throws Exception {
        if (source == null || !source.has("_t")) return null;
        if (source.optInt("_t") != 3098) return null;
        return new GetScheduleRe(source);
    }

    public void init(JSONObject source) throws Exception {
        if (source == null) return;
        // The check throws only for a present _t other than 3098, unless the two-argument
        // constructor set noCheck before init.
        if (!noCheck && (source.has("_t") && source.optInt("_t") != _T)) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (source.has("items") && !source.isNull("items")) {
            JSONArray obj = source.optJSONArray("items");
            for (int i = 0; i < obj.length(); i++) {
                // Nested items run their own type check regardless of noCheck, and elements are
                // appended to whatever the list already holds.
                items.add(new ScheduleItem(obj.optJSONObject(i)));
            }
        }
        // isNull is true for both a missing key and JSON null, so remindersCount stays null in
        // either case, unlike optInt fields, which fall back to 0.
        remindersCount = (source.isNull("remindersCount") ? null : source.optInt("remindersCount"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
            JSONArray obj = new JSONArray();
            for (ScheduleItem i : items) {
                obj.put(i.toJSON());
            }
            res.put("items", obj);
        // Putting null removes the key, so a null count is left out of the output rather than
        // written as JSON null.
        res.put("remindersCount", remindersCount);
        return res;
    }
}
