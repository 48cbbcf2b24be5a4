/*
 * Carries lives and secondsToLives decoded from a JSON object whose "_t" is 1657, and writes them
 * back. cast() builds an instance only when "_t" is present and equals 1657, and returns null
 * otherwise. The JSON constructors call init(), which checks "_t" unless noCheck is true and then
 * fills both fields. toJSON() adds "_t" and the fields to ApiStruct's output.
 */
package lv.zentabex.api.d.lieldienas16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GameOverCatchRe extends ApiStruct {
    public Integer lives;
    public Integer secondsToLives;
    public boolean noCheck;

    // constructor
    public GameOverCatchRe() {
        noCheck = false;
        _T = 1657;
        _CL = "D\\Lieldienas16__GameOverCatchRe";
    }
    public GameOverCatchRe(JSONObject json) throws Exception {
        noCheck = false;
        _T = 1657;
        _CL = "D\\Lieldienas16__GameOverCatchRe";
        init(json);
    }

    public static GameOverCatchRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 1657) return null; //not this object
        return new GameOverCatchRe(json);
    }

    public GameOverCatchRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1657;
        _CL = "D\\Lieldienas16__GameOverCatchRe";
        this.noCheck = noCheck;
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        // A null object leaves both fields null and skips the type check.
        if (json == null) return;
        // An object with no "_t" passes. Only a present, different value throws.
        if (!noCheck) {
            //check required type
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
//init data
        this.lives = json.optInt("lives");
        this.secondsToLives = json.optInt("secondsToLives");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("lives", lives);
        json.put("secondsToLives", secondsToLives);
        return json;
    }
}
