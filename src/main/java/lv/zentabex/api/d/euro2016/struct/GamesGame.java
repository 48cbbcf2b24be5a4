/*
 * Carries one game entry of wire type 1949: team names and flags, real and forecasted scores, a
 * forecast id, a time value, a score, a status and an active flag. init reads each field according
 * to its kind, and toJSON writes every one back together with "_t". GetGamesRe builds its list of
 * games from these.
 */
package lv.zentabex.api.d.euro2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GamesGame extends ApiStruct {

    public Boolean active;
    public String awayFlag;
    public String awayName;
    public Integer awayScore;
    public Integer forecastId;
    public Integer forecastedAwayScore;
    public Integer forecastedHomeScore;
    public Integer gameTime;
    public String homeFlag;
    public String homeName;
    public Integer homeScore;
    public Integer id;
    public Integer score;
    public String status;
    public boolean noCheck = false;

    public GamesGame() {
        _T = 1949;
        _CL = "D\\Euro2016__GamesGame";
    }

    public GamesGame(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 1949;
        _CL = "D\\Euro2016__GamesGame";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GamesGame(JSONObject jsonObject) throws Exception {
        _T = 1949;
        _CL = "D\\Euro2016__GamesGame";
        init(jsonObject);
    }

    /**
     * Returns an instance only for non-null input whose "_t" is present and equals 1949; any other
     * input yields null without throwing.
     */
    public static GamesGame cast(JSONObject jsonObject) throws Exception {
        GamesGame impl = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t", 0) == 1949) {
                impl = new GamesGame(jsonObject);
            } else {
                return null;
            }
        }
        return impl;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        if (!noCheck) {
            if (jsonObject.has("_t") && jsonObject.optInt("_t", 0) != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // The flag has three values: a missing key or JSON null gives null, and otherwise
        // optBoolean is used, which gives false for a value it cannot read as a boolean.
        active = jsonObject.isNull("active") ? null : jsonObject.optBoolean("active", false);
        if (jsonObject.has("awayFlag") && !jsonObject.isNull("awayFlag")) {
            awayFlag = jsonObject.optString("awayFlag", null);
        }
        if (jsonObject.has("awayName") && !jsonObject.isNull("awayName")) {
            awayName = jsonObject.optString("awayName", null);
        }
        // optInt yields 0 for a missing key or a non-numeric value, so the Integer fields are
        // never null after init. A game with no "homeScore" reads as 0 and is written back as 0
        // rather than left out.
        awayScore = jsonObject.optInt("awayScore");
        forecastedAwayScore = jsonObject.optInt("forecastedAwayScore");
        forecastedHomeScore = jsonObject.optInt("forecastedHomeScore");
        forecastId = jsonObject.optInt("forecastId");
        gameTime = jsonObject.optInt("gameTime");
        // The string fields use the has and isNull guard, so a missing key keeps any earlier
        // value, while the integer fields are overwritten on every init.
        if (jsonObject.has("homeFlag") && !jsonObject.isNull("homeFlag")) {
            homeFlag = jsonObject.optString("homeFlag", null);
        }
        if (jsonObject.has("homeName") && !jsonObject.isNull("homeName")) {
            homeName = jsonObject.optString("homeName", null);
        }
        homeScore = jsonObject.optInt("homeScore");
        id = jsonObject.optInt("id");
        score = jsonObject.optInt("score");
        if (jsonObject.has("status") && !jsonObject.isNull("status")) {
            status = jsonObject.optString("status", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // After init only active and the string fields can be null; put with null removes the key,
        // so those fields drop out of the output.
        json.put("_t", _T);
        json.put("active", active);
        json.put("awayFlag", awayFlag);
        json.put("awayName", awayName);
        json.put("awayScore", awayScore);
        json.put("forecastedAwayScore", forecastedAwayScore);
        json.put("forecastedHomeScore", forecastedHomeScore);
        json.put("forecastId", forecastId);
        json.put("gameTime", gameTime);
        json.put("homeFlag", homeFlag);
        json.put("homeName", homeName);
        json.put("homeScore", homeScore);
        json.put("id", id);
        json.put("score", score);
        json.put("status", status);
        return json;
    }
}
