/*
 * Maps one game record, with team names, scores, friend count, id, start time, status and a nested
 * Prognosis, between public fields and a JSONObject tagged 5752. init checks the "_t" tag, copies
 * each key and builds the Prognosis through its own constructor; toJSON reverses this, nesting the
 * Prognosis output.
 */
package lv.zentabex.api.d.hokejs2022.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Game extends ApiStruct {
    public String awayTeam;
    public Integer awayTeamScore;
    public Integer friendCount;
    public Integer gameId;
    public String homeTeam;
    public Integer homeTeamScore;
    public Prognosis prognosis;
    public Integer startTime;
    public String status;
    public boolean noCheck = false;

    
    public Game() {
        super();

        _T = 5752;
        _CL = "D\\Hokejs2022__Game";
    }

    
    public Game(JSONObject jo, boolean noCheck) throws Exception {
        super();

        _T = 5752;
        _CL = "D\\Hokejs2022__Game";

        this.noCheck = noCheck;
        init(jo);
    }

    
    public Game(JSONObject jo) throws Exception {
        super();

        _T = 5752;
        _CL = "D\\Hokejs2022__Game";

        init(jo);
    }

    
    public static Game cast(JSONObject jo) throws Exception {
        Game game = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") != 5752) {
                return null;
            }
            game = new Game(jo);
        }
        return game;
    }

    
    public void init(JSONObject jo) throws Exception {
        if (jo == null) {
            return;
        }

        // Reject data of another struct type unless checking is disabled
        if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Strings are set only when the key holds a non-null value, so on a new object a missing
        // name stays null.
        if (jo.has("awayTeam") && !jo.isNull("awayTeam")) {
            awayTeam = jo.optString("awayTeam", null);
        }
        // optInt yields 0 for a missing, null or non-numeric value, so the Integer fields are
        // never null after init; e.g. no "awayTeamScore" key gives 0.
        awayTeamScore = jo.optInt("awayTeamScore");
        friendCount = jo.optInt("friendCount");
        gameId = jo.optInt("gameId");
        if (jo.has("homeTeam") && !jo.isNull("homeTeam")) {
            homeTeam = jo.optString("homeTeam", null);
        }
        homeTeamScore = jo.optInt("homeTeamScore");
        if (jo.has("prognosis") && !jo.isNull("prognosis")) {
            JSONObject joTmp = jo.optJSONObject("prognosis");
            // If "prognosis" is not an object, joTmp is null and the Prognosis is left with unset
            // fields; the nested constructor checks its own "_t" even when this Game's noCheck is
            // true.
            prognosis = new Prognosis(joTmp);
        }
        startTime = jo.optInt("startTime");
        if (jo.has("status") && !jo.isNull("status")) {
            status = jo.optString("status", null);
        }
    }

    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        jo.put("awayTeam", awayTeam);
        jo.put("awayTeamScore", awayTeamScore);
        jo.put("friendCount", friendCount);
        jo.put("gameId", gameId);
        jo.put("homeTeam", homeTeam);
        jo.put("homeTeamScore", homeTeamScore);
        // org.json drops a key put with a null value, so an unset prognosis is left out rather
        // than written as JSON null; the same holds for the string fields.
        if (prognosis == null) {
            jo.put("prognosis", prognosis);
        } else {
            jo.put("prognosis", prognosis.toJSON());
        }
        jo.put("startTime", startTime);
        jo.put("status", status);

        return jo;
    }
}
