/*
 * Carries five counters decoded from a JSON object whose "_t" is 1652, and writes them back.
 * cast() returns null unless "_t" is present and equals 1652, and otherwise builds through the
 * one-argument constructor. The JSON constructors call init(), which throws for a different "_t"
 * unless noCheck is true, then reads each counter. toJSON() puts "_t" and all five onto
 * ApiStruct's output.
 */
package lv.zentabex.api.d.lieldienas16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCatchCountersRe extends ApiStruct {
    public Integer eggs;
    public Integer eggsCollected;
    public Integer eggsLast;
    public Integer lives;
    public Integer secondsToLives;
    public boolean noCheck;

    // constructor
    public GetCatchCountersRe() {
        noCheck = false;
        _T = 1652;
        _CL = "D\\Lieldienas16__GetCatchCountersRe";
    }
    public GetCatchCountersRe(JSONObject json) throws Exception {
        noCheck = false;
        _T = 1652;
        _CL = "D\\Lieldienas16__GetCatchCountersRe";
        init(json);
    }

    public static GetCatchCountersRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 1652) return null; //not this object
        return new GetCatchCountersRe(json);
    }

    /**
     * Passing noCheck as true lets init() accept an object tagged with any "_t".
     */
    public GetCatchCountersRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1652;
        _CL = "D\\Lieldienas16__GetCatchCountersRe";
        this.noCheck = noCheck;
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck) {
            //check required type
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
//init data
        this.eggs = json.optInt("eggs");
        // Every counter goes through optInt, so a missing or non-numeric key becomes 0, never
        // null: {"eggs":3} sets eggs to 3 and the other four to 0.
        this.eggsCollected = json.optInt("eggsCollected");
        this.eggsLast = json.optInt("eggsLast");
        this.lives = json.optInt("lives");
        this.secondsToLives = json.optInt("secondsToLives");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("eggs", eggs);
        json.put("eggsCollected", eggsCollected);
        json.put("eggsLast", eggsLast);
        json.put("lives", lives);
        json.put("secondsToLives", secondsToLives);
        return json;
    }
}
