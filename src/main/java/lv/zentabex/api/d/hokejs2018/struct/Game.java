/*
 * Holds one game read from a JSON object tagged 3826: team names, scores, friend count, id, start
 * time, status and an optional nested Prognosis. init checks the tag and then copies each key.
 * toJSON writes the same keys back and hands the prognosis to its own toJSON. cast returns an
 * instance only when the tag matches exactly, and null otherwise.
 */
package lv.zentabex.api.d.hokejs2018.struct;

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
        this._T = 3826;
        this._CL = "D\\Hokejs2018__Game";

    }

    public Game(JSONObject js, boolean noCheck) throws Exception {
        this._T = 3826;
        this._CL = "D\\Hokejs2018__Game";
        this.noCheck = noCheck;
        init(js);
    }

    public Game(JSONObject js) throws Exception {
        this._T = 3826;
        this._CL = "D\\Hokejs2018__Game";
        init(js);
    }

    public static Game cast(JSONObject js) throws Exception{
        if (js == null){
            return null;
        }
        if (!js.has("_t")){
            return null;
        }
        int _t = js.optInt("_t");
        switch (_t) {
            case 3826 : return new Game(js);
        }
        return null;
    }

    public void init(JSONObject js) throws Exception{
        if (js == null){
            return;
        }

        if (!this.noCheck && js.has("_t")){
            if (js.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // The string fields are assigned only when the key holds a non-null value, so a missing
        // key leaves the field null.
        if (js.has("awayTeam") && !js.isNull("awayTeam")) {
            this.awayTeam = js.optString("awayTeam", null);
        }
        // optInt gives 0 for a missing or non-numeric key, so these Integer fields are never null
        // after init. For example, {"_t":3826,"gameId":7} gives gameId 7 and both scores 0.
        this.awayTeamScore = js.optInt("awayTeamScore");
        this.friendCount = js.optInt("friendCount");
        this.gameId = js.optInt("gameId");
        if (js.has("homeTeam") && !js.isNull("homeTeam")) {
            this.homeTeam = js.optString("homeTeam", null);
        }
        this.homeTeamScore = js.optInt("homeTeamScore");
        if (js.has("prognosis") && !js.isNull("prognosis")) {
            // The nested object is parsed with the tag check on, so a prognosis tagged other than
            // 3827 throws out of this init. A value that is not an object gives a Prognosis with
            // empty fields.
            this.prognosis = new Prognosis(js.optJSONObject("prognosis"));
        }
        this.startTime = js.optInt("startTime");
        if (js.has("status") && !js.isNull("status")) {
            this.status = js.optString("status", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject js = super.toJSON();
        js.put("_t", this._T);

        js.put("awayTeam", this.awayTeam);

        js.put("awayTeamScore", this.awayTeamScore);

        js.put("friendCount", this.friendCount);

        js.put("gameId", this.gameId);

        js.put("homeTeam", this.homeTeam);

        js.put("homeTeamScore", this.homeTeamScore);

        // Putting null removes the key in org.json, so a missing prognosis is left out of the
        // output rather than written as null.
        if (this.prognosis == null) {
            js.put("prognosis", this.prognosis);
        } else {
            js.put("prognosis", this.prognosis.toJSON());
        }
        

        js.put("startTime", this.startTime);

        js.put("status", this.status);

        return js;
    }
}
