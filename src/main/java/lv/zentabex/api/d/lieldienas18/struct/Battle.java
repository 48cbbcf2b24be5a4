/*
 * Maps a battle record between org.json objects and public fields. Each constructor sets the type
 * code in _T and then calls init, which checks the "_t" key against it and copies opponent, ts and
 * winner. toJSON writes those fields back together with "_t". The static cast is a stricter entry
 * point that returns null unless "_t" is present and equals 3786.
 */
package lv.zentabex.api.d.lieldienas18.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/** Battle */
public class Battle extends ApiStruct {

    /** Opponent. */
    public lv.zentabex.api.users.struct.User opponent;

    /** Battle time stamp. */
    public Integer ts;

    /**
     * Winner.
     */
    public Integer winner;

    /**
     * When true, init accepts JSON whose "_t" differs from _T; the two-argument constructor
     * assigns it before calling init so that the check sees it.
     */
    public boolean noCheck = false;

    public Battle() {
        super();
        _T = 3786;
        _CL = "D\\Lieldienas18__Battle";
    }

    /** Constructor that can skip the type check. */
    public Battle(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 3786;
        _CL = "D\\Lieldienas18__Battle";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * @throws Exception                if JSON is not correct
     * @param json                json object
     */
    public Battle(JSONObject json) throws Exception {
        super();
        _T = 3786;
        _CL = "D\\Lieldienas18__Battle";
        init(json);
    }

    public static Battle cast(JSONObject json) throws Exception {
        Battle mystruct = null;
        if(json==null) return mystruct;
        if (!json.has("_t")) return mystruct;
        if(json.optInt("_t")!=3786) return mystruct;
        mystruct = new Battle(json);
        return mystruct;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        // A missing "_t" passes this check, so only a present, different value throws; cast
        // instead returns null when "_t" is missing.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
        }

        if (json.has("opponent") && !json.isNull("opponent")) opponent = lv.zentabex.api.users.struct.User.cast(json.optJSONObject("opponent"));
        // optInt yields 0 for a missing or non-numeric key, so ts and winner are never null after
        // init.
        ts = json.optInt("ts");
        winner = json.optInt("winner");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Passing null to put removes the key, so a missing opponent is left out of the output
        // rather than written as JSON null.
        if (opponent == null) json.put("opponent", opponent);
        else json.put("opponent", opponent.toJSON());
        json.put("ts", ts);
        json.put("winner", winner);
        return json;
    }
}
