/*
 * Carries a vote outcome, a nullable ok flag and a score, parsed from a JSON object tagged 2411 by
 * init and serialised by toJSON.
 */
package lv.zentabex.api.special.rasensdejo3.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteRe extends ApiStruct {

    public Boolean ok;

    public Integer score;

    public boolean noCheck = false;

    public VoteRe() {
        super();
        _T = 2411;
        _CL = "Special\\Rasensdejo3__VoteRe";
    }

    public VoteRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 2411;
        _CL = "Special\\Rasensdejo3__VoteRe";
        this.noCheck = noCheck;
        init(json);
    }

    public VoteRe(JSONObject json) throws Exception {
        super();
        _T = 2411;
        _CL = "Special\\Rasensdejo3__VoteRe";
        init(json);
    }

    /**
     * Returns null unless "_t" is present and equals 2411.
     */
    public static VoteRe cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (json.has("_t")) {
            if (json.optInt("_t") != 2411) return null;
            return new VoteRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck)
            if (json.has("_t"))
                if (json.optInt("_t") != _T)
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // ok keeps null when the key is absent or JSON null, while score below falls back to 0;
        // for example {"ok":true} gives ok true and score 0.
        ok = json.isNull("ok") ? null : json.optBoolean("ok");
        score = json.optInt("score");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // _t is written from _T, so the output passes this class's own cast and init checks when
        // read back.
        json.put("_t", _T);

        json.put("ok", ok);
        json.put("score", score);

        return json;
    }
}
