/*
 * Holds the last-winners response as a list of QuestWinners, one per entry of the "quests" array.
 * init validates "_t" against _T unless noCheck is set, then converts each array element. toJSON
 * rebuilds the array from each entry's toJSON, so the structure goes back out under the same keys.
 */
package lv.zentabex.api.d.aktivielaime.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLastWinnersRe extends ApiStruct {

    public boolean noCheck = false;

    public GetLastWinnersRe() {
        _T = 5869;
        _CL = "D\\Aktivielaime__GetLastWinnersRe";
    }

    public GetLastWinnersRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 5869;
        _CL = "D\\Aktivielaime__GetLastWinnersRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetLastWinnersRe(JSONObject json) throws Exception {
        _T = 5869;
        _CL = "D\\Aktivielaime__GetLastWinnersRe";
        init(json);
    }

    /**
     * Probe that returns null: only a JSON whose "_t" equals 5869 is parsed, and it is parsed with
     * the type check on.
     */
    public static GetLastWinnersRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 5869) return null;
        return new GetLastWinnersRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if (json.has("quests") && !json.isNull("quests")) {
            JSONArray array = json.optJSONArray("quests");
            for (int i = 0; i < array.length(); i++) {
                // Entries are appended, so calling init twice on one object doubles the list; an
                // element that is not an object reaches QuestWinners as null and yields an empty
                // entry.
                quests.add(new QuestWinners(array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray array = new JSONArray();
        for (QuestWinners i : quests) {
            JSONObject o = i.toJSON();
            array.put(o);
        }
        json.put("quests", array);
        return json;
    }

    public List<QuestWinners> quests = new ArrayList<>();

}
