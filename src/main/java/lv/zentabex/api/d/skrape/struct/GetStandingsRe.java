/*
 * Holds the caller's place and score and, optionally, a nearest player and that player's score.
 * These are mapped to and from org.json with the shared "_t" tag check. The nearest player is a
 * User read through User.cast and written back through its toJSON.
 */
package lv.zentabex.api.d.skrape.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStandingsRe extends ApiStruct {

    public boolean noCheck = false;

    /**
     * myPlace and myScore come from optInt, so both are 0 when their keys are missing.
     */
    public Integer myPlace;
    public Integer myScore;
    @Nullable
    public User nearestPlayer;
    @Nullable
    public Integer nearestScore;

    public GetStandingsRe() {
        super();
        _T = 4525;
        _CL = "D\\Skrape__GetStandingsRe";
    }

    public GetStandingsRe(JSONObject json, boolean noCheckIfSet) throws Exception {
        super();
        _T = 4525;
        _CL = "D\\Skrape__GetStandingsRe";
        noCheck = noCheckIfSet;
        init(json);
    }

    public GetStandingsRe(JSONObject json) throws Exception {
        super();
        _T = 4525;
        _CL = "D\\Skrape__GetStandingsRe";
        init(json);
    }

    public static GetStandingsRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 4525) {
                return null;
            }
            return new GetStandingsRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t")) {
            int checkType = json.optInt("_t");
            if (checkType != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        myPlace = json.optInt("myPlace");
        myScore = json.optInt("myScore");
        // User.cast is used here rather than a constructor, and whatever it returns is stored as
        // is; the field is left unchanged when the key is missing or null.
        if (json.has("nearestPlayer") && !json.isNull("nearestPlayer")) {
            nearestPlayer = User.cast(json.optJSONObject("nearestPlayer"));
        }
        // nearestScore is null for a missing or null key, which lets callers tell no nearest score
        // apart from a score of 0.
        if (!json.isNull("nearestScore")) {
            nearestScore = json.optInt("nearestScore");
        } else {
            nearestScore = null;
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("myPlace", myPlace);
        json.put("myScore", myScore);
        // Putting null removes the key in org.json, so a missing nearest player is omitted from
        // the output.
        if (nearestPlayer == null) json.put("nearestPlayer", nearestPlayer);
        else json.put("nearestPlayer", nearestPlayer.toJSON());
        json.put("nearestScore", nearestScore);
        return json;
    }
}
