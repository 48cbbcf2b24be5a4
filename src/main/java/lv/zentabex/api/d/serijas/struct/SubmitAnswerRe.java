/*
 * Holds a reply with correct, error and points counts and a finished flag, read from a JSONObject
 * and written back to one. The static cast returns null unless the object carries "_t" equal to
 * 5149, then builds it through the one-argument constructor. Apart from that, init rejects a
 * differing "_t" unless noCheck is set, and an absent or JSON null "finished" stays null.
 */
package lv.zentabex.api.d.serijas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitAnswerRe extends ApiStruct {

    public Integer correct;
    public Integer error;
    public Boolean finished;
    public Integer points;

    /**
     * When true, init skips the "_t" comparison; the two-argument constructor sets it before
     * calling init because the check reads it.
     */
    public boolean noCheck = false;

    public SubmitAnswerRe() {
        _T = 5149;
        _CL = "D\\Serijas__SubmitAnswerRe";
    }

    public SubmitAnswerRe(JSONObject jSon, boolean noCheck) throws Exception {
        _T = 5149;
        _CL = "D\\Serijas__SubmitAnswerRe";
        this.noCheck = noCheck;
        init(jSon);
    }

    public SubmitAnswerRe(JSONObject jSon) throws Exception {
        _T = 5149;
        _CL = "D\\Serijas__SubmitAnswerRe";
        init(jSon);
    }

    /**
     * Built from JSON Object
     */
    public static SubmitAnswerRe cast(JSONObject jSon) throws Exception {
        SubmitAnswerRe object = null;
        if (jSon == null || !jSon.has("_t")) {
            return null;
        }

        if (jSon.optInt("_t") != 5149) {
            return null;
        }

        object = new SubmitAnswerRe(jSon);

        return object;
    }

    public void init(JSONObject jSon) throws Exception {
        if (jSon == null) {
            return;
        }
        if (!noCheck) {
            if (jSon.has("_t")) {
                if (jSon.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }

        // optInt yields 0 for a missing or non-numeric key, so after init with a non-null object
        // these three fields are not null.
        correct = jSon.optInt("correct");
        error = jSon.optInt("error");
        finished = jSon.isNull("finished") ? null : jSon.optBoolean("finished");
        points = jSon.optInt("points");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Null fields are left out of the output, because put with a null value removes the key.
        JSONObject jSon = super.toJSON();
        jSon.put("_t", _T);
        jSon.put("correct", correct);
        jSon.put("error", error);
        jSon.put("finished", finished);
        jSon.put("points", points);
        return jSon;
    }
}
