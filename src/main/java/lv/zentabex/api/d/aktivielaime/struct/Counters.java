/*
 * Holds the counters response: the next prize draw value, a list of Quest entries and an optional
 * unsubscribed flag. The JSON constructors run init, which checks "_t" against _T unless noCheck
 * is set and then fills the fields. toJSON writes the fields back out under the same keys, nesting
 * each Quest's own toJSON.
 */
package lv.zentabex.api.d.aktivielaime.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public boolean noCheck = false;

    public Counters() {
        _T = 5866;
        _CL = "D\\Aktivielaime__Counters";
    }

    public Counters(JSONObject json, boolean noCheck) throws Exception {
        _T = 5866;
        _CL = "D\\Aktivielaime__Counters";
        this.noCheck = noCheck;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        _T = 5866;
        _CL = "D\\Aktivielaime__Counters";
        init(json);
    }

    /**
     * Returns null instead of throwing when json is null, lacks "_t" or carries a different "_t";
     * for example {"_t":5865} gives null here.
     */
    public static Counters cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 5866) return null;
        return new Counters(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        // A missing "_t" passes this check, and only a present, different value throws.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // optInt yields 0 for a missing or non-numeric key, so after init on a non-null json this
        // field is never null.
        nextPrizeDrawAt = json.optInt("nextPrizeDrawAt");
        if (json.has("quests") && !json.isNull("quests")) {
            JSONArray array = json.optJSONArray("quests");
            for (int i = 0; i < array.length(); i++) {
                quests.add(new Quest(array.optJSONObject(i)));
            }
        }
        // isNull is also true for an absent key, so a missing flag ends as null, not false.
        unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("nextPrizeDrawAt", nextPrizeDrawAt);
        JSONArray array = new JSONArray();
        for (Quest i : quests) {
            JSONObject o = i.toJSON();
            array.put(o);
        }
        json.put("quests", array);
        json.put("unsubscribed", unsubscribed);
        return json;
    }

    public Integer nextPrizeDrawAt;
    public List<Quest> quests = new ArrayList<>();
    public Boolean unsubscribed;

}
