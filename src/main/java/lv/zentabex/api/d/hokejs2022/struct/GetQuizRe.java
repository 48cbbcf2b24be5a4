/*
 * Holds a quiz result, an answer count, optional correct count, score, score title and shared
 * flag, mapped to and from a JSONObject tagged 5754. init checks the "_t" tag and reads each key;
 * toJSON writes them back with the tag.
 */
package lv.zentabex.api.d.hokejs2022.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuizRe extends ApiStruct {
    public Integer answers;
    @Nullable public Integer correct;
    @Nullable public Integer score;
    @Nullable public String scoreTitle;
    @Nullable public Boolean shared;
    public boolean noCheck = false;

    
    public GetQuizRe() {
        super();

        _T = 5754;
        _CL = "D\\Hokejs2022__GetQuizRe";
    }

    
    public GetQuizRe(JSONObject jo, boolean noCheck) throws Exception {
        super();

        _T = 5754;
        _CL = "D\\Hokejs2022__GetQuizRe";

        this.noCheck = noCheck;
        init(jo);
    }

    
    public GetQuizRe(JSONObject jo) throws Exception {
        super();

        _T = 5754;
        _CL = "D\\Hokejs2022__GetQuizRe";

        init(jo);
    }

    
    public static GetQuizRe cast(JSONObject jo) throws Exception {
        GetQuizRe re = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") != 5754) {
                return null;
            }
            re = new GetQuizRe(jo);
        }
        return re;
    }

    
    public void init(JSONObject jo) throws Exception {
        if (jo == null) {
            return;
        }

        // Reject data of another struct type unless checking is disabled
        if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // answers becomes 0 when missing or null, while correct, score and shared below become
        // null in that case; e.g. {"answers":null,"correct":null} gives answers 0 and correct
        // null.
        answers = jo.optInt("answers");
        // A present but non-numeric value passes the isNull test, and optInt turns it into 0.
        correct = jo.isNull("correct") ? null : jo.optInt("correct");
        score = jo.isNull("score") ? null : jo.optInt("score");
        if (jo.has("scoreTitle") && !jo.isNull("scoreTitle")) {
            scoreTitle = jo.optString("scoreTitle", null);
        }
        shared = jo.isNull("shared") ? null : jo.optBoolean("shared");
    }

    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        jo.put("answers", answers);
        // A null field is dropped from the output by org.json rather than written as JSON null.
        jo.put("correct", correct);
        jo.put("score", score);
        jo.put("scoreTitle", scoreTitle);
        jo.put("shared", shared);

        return jo;
    }
}
