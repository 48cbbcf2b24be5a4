/*
 * Holds one game row parsed from JSON: team names, scores, counts, an optional nested Prognosis
 * and a status string. Constructors set the type code and label and call init, which checks "_t"
 * and reads each field, and toJSON writes them back under the same keys. Strings and the nested
 * object stay null when absent, while every Integer field falls back to 0.
 */
package lv.zentabex.api.d.hokejs2019.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Game extends ApiStruct {

    public boolean noCheck = false;
    public String awayTeam;
    public Integer awayTeamScore;
    public Integer friendCount;
    public Integer gameId;
    public String homeTeam;
    public Integer homeTeamScore;
    public Prognosis prognosis;
    public Integer startTime;
    public String status;

    public Game(){

        this._T = 4386;
        this._CL = "D\\Hokejs2019__Game";
    }

    public Game(JSONObject json, boolean noCheck) throws Exception {
        this._T = 4386;
        this._CL = "D\\Hokejs2019__Game";
        this.noCheck = noCheck;
        init(json);
    }

    public Game(JSONObject json) throws Exception {
        this._T = 4386;
        this._CL = "D\\Hokejs2019__Game";
        init(json);
    }

    public static Game cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 4386) return null;
        return new Game(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck){
            if(json.has("_t")){
                if(json.optInt("_t") != this._T) {
                    throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
                }
            }
        }
        // Strings are copied only when the key holds a non-null value; otherwise the field keeps
        // its earlier value, which is null on a fresh object.
        if(json.has("awayTeam") && !json.isNull("awayTeam")) awayTeam = json.optString("awayTeam", null);
        // optInt yields 0 for a missing key, so an unscored game reads as 0 rather than null. For
        // example, {"homeTeamScore": 3} gives homeTeamScore 3 and awayTeamScore 0.
        awayTeamScore = json.optInt("awayTeamScore");
        friendCount = json.optInt("friendCount");
        gameId = json.optInt("gameId");
        if(json.has("homeTeam") && !json.isNull("homeTeam")) homeTeam = json.optString("homeTeam", null);
        homeTeamScore = json.optInt("homeTeamScore");
        // The nested object is built only when the key is present and non-null; otherwise
        // prognosis stays null.
        if(json.has("prognosis") && !json.isNull("prognosis")) prognosis = new Prognosis(json.optJSONObject("prognosis"));
        startTime = json.optInt("startTime");
        if(json.has("status") && !json.isNull("status")) status = json.optString("status", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("awayTeam", awayTeam);
        json.put("awayTeamScore", awayTeamScore);
        json.put("friendCount", friendCount);
        json.put("gameId", gameId);
        json.put("homeTeam", homeTeam);
        json.put("homeTeamScore", homeTeamScore);
        // Both branches call put. With a null prognosis, org.json removes the key, so the output
        // matches an input that had no prognosis.
        if(prognosis == null){
            json.put("prognosis", prognosis);
        }else{
            json.put("prognosis", prognosis.toJSON());
        }
        json.put("startTime", startTime);
        json.put("status", status);
        return json;
    }
}
