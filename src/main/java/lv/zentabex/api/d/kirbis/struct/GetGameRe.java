/*
 * Holds a reply of type 3589 with the four counts games, hasWon, lives and points, read by init
 * and written back by toJSON under the same keys. Constructors taking JSON run init at once and
 * throw on a foreign "_t", while cast screens the type first and returns null on a mismatch
 * instead of throwing.
 */
package lv.zentabex.api.d.kirbis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGameRe extends ApiStruct {

    public Integer games;
    public Integer hasWon;
    public Integer lives;
    public Integer points;

    // When set, the "_t" type id of the input is not verified
    public boolean noCheck = false;

    public GetGameRe() {
        _T = 3589;
        _CL = "D\\Kirbis__GetGameRe";
    }

    /**
     * noCheck is assigned before init runs, otherwise the type check would already have been
     * applied to r.
     */
    public GetGameRe(JSONObject r, boolean noCheck) throws Exception {
        _T = 3589;
        _CL = "D\\Kirbis__GetGameRe";
        this.noCheck = noCheck;
        init(r);
    }

    public GetGameRe(JSONObject r) throws Exception {
        _T = 3589;
        _CL = "D\\Kirbis__GetGameRe";
        init(r);
    }

    /**
     * Returns null when ret is null, lacks "_t" or has a "_t" other than 3589; for example
     * {"_t":3589,"lives":2} gives a struct with lives 2 and the other three counts 0.
     */
    public static GetGameRe cast(JSONObject ret) throws Exception {
        GetGameRe result = null;

        if (ret != null && ret.has("_t")) {
            if (ret.optInt("_t") != 3589) {
                return null;
            }
            result = new GetGameRe(ret);
        }

        return result;
    }

    public void init(JSONObject r) throws Exception {
        if (r == null) return;

        if (!noCheck && r.has("_t") && r.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt yields 0 for a missing or non-numeric key, so once init has run on a non-null
        // object none of these four fields is null.
        games = r.optInt("games");
        hasWon = r.optInt("hasWon");
        lives = r.optInt("lives");
        points = r.optInt("points");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("games",games);
        json.put("hasWon",hasWon);
        json.put("lives",lives);
        json.put("points",points);

        return json;
    }

}
