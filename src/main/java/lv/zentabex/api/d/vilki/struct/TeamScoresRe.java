/*
 * Holds a team-score response: a total plus a list of TeamScore entries, read from an org.json
 * object and written back to one. A JSON object passes through init, which checks its "_t" tag
 * against 3316 unless noCheck is set, builds one TeamScore from each element of "teams" and reads
 * "total". toJSON reverses the process. cast is the lenient entry point and returns null instead
 * of throwing when the tag belongs to another type.
 */
package lv.zentabex.api.d.vilki.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class TeamScoresRe extends ApiStruct {

    public Integer total;
    public List<TeamScore> teams;
    /**
     * When true, init skips the tag check; only the two-argument constructor sets it, and it does
     * so before calling init so that the flag takes effect.
     */
    public boolean noCheck = false;

    public TeamScoresRe(){
        _T = 3316;
        _CL = "D\\Vilki__TeamScoresRe";
        teams = new ArrayList<>();
    }

    public TeamScoresRe(JSONObject json, boolean nonStrictCheck) throws Exception {
        _T = 3316;
        _CL = "D\\Vilki__TeamScoresRe";
        teams = new ArrayList<>();
        noCheck = nonStrictCheck;
        init(json);
    }

    public TeamScoresRe(JSONObject json) throws Exception {
        _T = 3316;
        _CL = "D\\Vilki__TeamScoresRe";
        teams = new ArrayList<>();
        init(json);
    }

    /**
     * Returns null for a null object, for one with no "_t", or for one tagged other than 3316;
     * only a matching tag reaches the strict constructor.
     */
    public static TeamScoresRe cast(JSONObject json) throws Exception {
        TeamScoresRe object = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 3316) return null;
            object = new TeamScoresRe(json);
        }
        return object;
    }

    /**
     * Appends to teams instead of replacing it, so calling it twice on one instance doubles the
     * entries; an object with no "_t" key passes the check.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (json.has("teams") && !json.isNull("teams")) {
            JSONArray array = json.optJSONArray("teams");
            for (int i = 0; i < array.length(); i++) {
                teams.add(new TeamScore(array.optJSONObject(i)));
            }
        }
        // optInt gives 0 for an absent or non-numeric "total", so after a parse the field is never
        // null.
        total = json.optInt("total");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray array = new JSONArray();
        for (TeamScore o : teams) {
            array.put(o.toJSON());
        }
        json.put("teams", array);
        // A null total, as the no-argument constructor leaves it, drops the key, because
        // org.json's put removes a mapping whose value is null.
        json.put("total", total);

        return json;
    }
}
