/*
 * Carries eggs, friendPoints, points, userEggs and winner decoded from a JSON object whose "_t" is
 * 1617, and writes them back. cast() returns null unless "_t" is present and equals 1617. The JSON
 * constructors run init(), which throws on a different "_t" unless noCheck is true, then reads
 * each field. toJSON() adds "_t" and all five to ApiStruct's output.
 */
package lv.zentabex.api.d.lieldienas16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class eggFightRe extends ApiStruct {
    public Integer eggs;
    public Integer friendPoints;
    public Integer points;
    public Integer userEggs;
    public Integer winner;
    public boolean noCheck;

    // constructor
    public eggFightRe() {
        noCheck = false;
        _T = 1617;
        _CL = "D\\Lieldienas16__eggFightRe";
    }
    public eggFightRe(JSONObject json) throws Exception {
        noCheck = false;
        _T = 1617;
        _CL = "D\\Lieldienas16__eggFightRe";
        init(json);
    }

    public static eggFightRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 1617) return null; //not this object
        return new eggFightRe(json);
    }

    /**
     * noCheck is assigned before init() runs, so passing true here disables the "_t" test for this
     * object.
     */
    public eggFightRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1617;
        _CL = "D\\Lieldienas16__eggFightRe";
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
        // optInt turns a missing or non-numeric key into 0, so every field is non-null after init:
        // {"winner":2} leaves the other four at 0.
        this.friendPoints = json.optInt("friendPoints");
        this.points = json.optInt("points");
        this.userEggs = json.optInt("userEggs");
        this.winner = json.optInt("winner");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("eggs", eggs);
        json.put("friendPoints", friendPoints);
        json.put("points", points);
        json.put("userEggs", userEggs);
        json.put("winner", winner);
        return json;
    }
}
