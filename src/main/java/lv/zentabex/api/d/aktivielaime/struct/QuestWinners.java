/*
 * Groups the winners of one quest: its prize service and title, the quest title and a list of User
 * entries. init checks "_t" against _T unless noCheck is set, copies the strings only when present
 * and non-null, and passes each "winners" element through User.cast. toJSON writes the strings and
 * rebuilds the winners array from each user's toJSON.
 */
package lv.zentabex.api.d.aktivielaime.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestWinners extends ApiStruct {

    public boolean noCheck = false;

    public QuestWinners() {
        _T = 5868;
        _CL = "D\\Aktivielaime__QuestWinners";
    }

    public QuestWinners(JSONObject json, boolean noCheck) throws Exception {
        _T = 5868;
        _CL = "D\\Aktivielaime__QuestWinners";
        this.noCheck = noCheck;
        init(json);
    }

    public QuestWinners(JSONObject json) throws Exception {
        _T = 5868;
        _CL = "D\\Aktivielaime__QuestWinners";
        init(json);
    }

    /**
     * Returns null unless json has "_t" equal to 5868, and the result is built with the type check
     * on.
     */
    public static QuestWinners cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 5868) return null;
        return new QuestWinners(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if (json.has("prizeService") && !json.isNull("prizeService")) prizeService = json.optString("prizeService", null);
        if (json.has("prizeTitle") && !json.isNull("prizeTitle")) prizeTitle = json.optString("prizeTitle", null);
        if (json.has("questTitle") && !json.isNull("questTitle")) questTitle = json.optString("questTitle", null);
        if (json.has("winners") && !json.isNull("winners")) {
            JSONArray array = json.optJSONArray("winners");
            for (int i = 0; i < array.length(); i++) {
                // Whatever User.cast returns is added as is, and each init call adds to the list
                // instead of replacing it.
                winners.add(User.cast(array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Null strings are dropped from the output, because JSONObject.put with a null value
        // removes the key.
        json.put("prizeService", prizeService);
        json.put("prizeTitle", prizeTitle);
        json.put("questTitle", questTitle);
        JSONArray array = new JSONArray();
        for (User i : winners) {
            JSONObject o = i.toJSON();
            array.put(o);
        }
        json.put("winners", array);
        return json;
    }

    public String prizeService;
    public String prizeTitle;
    public String questTitle;
    public List<User> winners = new ArrayList<>();

}
