/*
 * Maps a reminders reply of type 3102 between JSON and fields: the constructors fix the type code,
 * init checks it and fills count, pgs and a list of ReminderItem objects, and toJSON writes the
 * same keys back. cast returns null instead of throwing when _t is missing or differs.
 */
package lv.zentabex.api.tvguide.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRemindersRe extends ApiStruct {
    public Integer count;
    public List<ReminderItem> items = new ArrayList<>();
    public Integer pgs;

    public boolean noCheck = false;

    public GetRemindersRe() {
        _T = 3102;
        _CL = "Tvguide__GetRemindersRe";
    }

    public GetRemindersRe(JSONObject source, boolean skipCheck) throws Exception {
        _T = 3102;
        _CL = "Tvguide__GetRemindersRe";
        this.noCheck = skipCheck;
        init(source);
    }

    public GetRemindersRe(JSONObject source) throws Exception {
        _T = 3102;
        _CL = "Tvguide__GetRemindersRe";
        init(source);
    }

    public static GetRemindersRe cast(JSONObject source) throws Exception {
        if (source == null || !source.has("_t")) return null;
        if (source.optInt("_t") != 3102) return null;
        return new GetRemindersRe(source);
    }

    public void init(JSONObject source) throws Exception {
        if (source == null) return;
        // Only a present, different _t throws, unless noCheck was set before init; a source with
        // no _t passes.
        if (!noCheck && (source.has("_t") && source.optInt("_t") != _T)) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt gives 0 for a missing key, so {"_t":3102} yields count 0, pgs 0 and an empty
        // items list.
        count = source.optInt("count");
        if (source.has("items") && !source.isNull("items")) {
            JSONArray obj = source.optJSONArray("items");
            for (int i = 0; i < obj.length(); i++) {
                // Nested items run their own type check even when noCheck is set here, and they
                // are appended to the existing list.
                items.add(new ReminderItem(obj.optJSONObject(i)));
            }
        }
        pgs = source.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        res.put("count", count);
            JSONArray obj = new JSONArray();
            for (ReminderItem i : items) {
                obj.put(i.toJSON());
            }
            res.put("items", obj);
        res.put("pgs", pgs);
        return res;
    }
}
