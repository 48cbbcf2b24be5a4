/*
 * Maps one game record tagged 5473, with team names and scores, counts, start time, status and an
 * optional nested Prognosis, to and from JSON. Every JSON constructor sets _T and _CL and then
 * delegates to init, which checks the tag unless noCheck is set and then reads each field. cast
 * returns null instead of throwing when the tag is missing or different. toJSON writes the tag
 * plus all fields, and serializes prognosis through its own toJSON.
 */
package lv.zentabex.api.d.hokejs2021.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Game extends ApiStruct {
    // Away team name
    public String awayTeam;
    // Away team score
    public Integer awayTeamScore;
    // Game friend count
    public Integer friendCount;
    // Game id
    public Integer gameId;
    // Home team name
    public String homeTeam;
    // Home team score
    public Integer homeTeamScore;
    // Prognosis
    public Prognosis prognosis;
    // Start time
    public Integer startTime;
    // Status
    public String status;
    
    
    public Game() {
        _T = 5473;
        _CL = "D\\Hokejs2021__Game";
        
    }
    
    public Game(JSONObject json, boolean noCheck) throws Exception {
        _T = 5473;
        _CL = "D\\Hokejs2021__Game";
        // This is set before init because init reads it; a Game built through the one-argument
        // constructor or cast always has its tag checked.
        this.noCheck = noCheck;
        init(json);
    }
    
    public Game(JSONObject json) throws Exception {
        _T = 5473;
        _CL = "D\\Hokejs2021__Game";
        init(json);
    }
    
    public boolean noCheck;
    
    public static Game cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        if (json.optInt("_t") != 5473) return null;
        
        return new Game(json);
    }
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!noCheck) {
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        
        // A missing or null name leaves awayTeam unchanged, which is null on a new object. A
        // present non-string value is stored as its string form by optString.
        if (!json.has("awayTeam") || json.isNull("awayTeam")) {
            
        } else {
            awayTeam = json.optString("awayTeam", null);
        }
        // The Integer fields in this file use optInt, so a missing key, a JSON null or a
        // non-numeric value becomes 0 and never null. For example, {"gameId":"12"} yields 12, and
        // an absent gameId yields 0.
        awayTeamScore = json.optInt("awayTeamScore");
        friendCount = json.optInt("friendCount");
        gameId = json.optInt("gameId");
        if (!json.has("homeTeam") || json.isNull("homeTeam")) {
            
        } else {
            homeTeam = json.optString("homeTeam", null);
        }
        homeTeamScore = json.optInt("homeTeamScore");
        if (!json.has("prognosis") || json.isNull("prognosis")) {
            
        } else {
            // If "prognosis" holds something other than an object, optJSONObject returns null and
            // Prognosis.init returns at once, leaving an empty Prognosis rather than null.
            prognosis = new Prognosis(json.optJSONObject("prognosis"));
        }
        startTime = json.optInt("startTime");
        if (!json.has("status") || json.isNull("status")) {
            
        } else {
            status = json.optString("status", null);
        }
        
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        
        res.put("_t", _T);
        res.put("awayTeam", awayTeam);
        res.put("awayTeamScore", awayTeamScore);
        res.put("friendCount", friendCount);
        res.put("gameId", gameId);
        res.put("homeTeam", homeTeam);
        res.put("homeTeamScore", homeTeamScore);
        // A null prognosis is passed to put as null, which org.json treats as removing the key, so
        // the output has no prognosis entry.
        if (prognosis == null) res.put("prognosis", prognosis);
        else res.put("prognosis", prognosis.toJSON());
        res.put("startTime", startTime);
        res.put("status", status);
        
        return res;
    }
    
}
