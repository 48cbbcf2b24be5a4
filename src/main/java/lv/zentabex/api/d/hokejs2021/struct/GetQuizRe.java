/*
 * Carries a quiz result under tag 5484: an answer count, optional correct count, score, score
 * title and shared flag. Like the other structs, the constructors set _T and _CL and call init,
 * cast rejects a missing or different tag with null, and toJSON writes the tag and fields back.
 * Only answers is forced to a number; the other fields can stay null.
 */
package lv.zentabex.api.d.hokejs2021.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuizRe extends ApiStruct {
    public Integer answers;
    @Nullable // Correct questions in quiz
    public Integer correct;
    @Nullable // Score
    public Integer score;
    @Nullable // Score title
    public String scoreTitle;
    @Nullable // Quiz is already shared
    public Boolean shared;
    
    
    public GetQuizRe() {
        _T = 5484;
        _CL = "D\\Hokejs2021__GetQuizRe";
        
    }
    
    public GetQuizRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 5484;
        _CL = "D\\Hokejs2021__GetQuizRe";
        this.noCheck = noCheck;
        init(json);
    }
    
    public GetQuizRe(JSONObject json) throws Exception {
        _T = 5484;
        _CL = "D\\Hokejs2021__GetQuizRe";
        init(json);
    }
    
    public boolean noCheck;
    
    public static GetQuizRe cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        if (json.optInt("_t") != 5484) return null;
        
        return new GetQuizRe(json);
    }
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!noCheck) {
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        
        // Unlike the fields below, answers has no null check, so a missing or null value becomes
        // 0. For example, {} gives answers 0 but correct and score null.
        answers = json.optInt("answers");
        // isNull is true both for a missing key and a JSON null, so either case yields null.
        // Otherwise optInt still returns 0 for a non-numeric value such as "x".
        correct = json.isNull("correct") ? null : json.optInt("correct");
        score = json.isNull("score") ? null : json.optInt("score");
        // The empty branch leaves scoreTitle as it was, which is null when init runs from a
        // constructor.
        if (!json.has("scoreTitle") || json.isNull("scoreTitle")) {
            
        } else {
            scoreTitle = json.optString("scoreTitle", null);
        }
        shared = json.isNull("shared") ? null : json.optBoolean("shared");
        
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        
        res.put("_t", _T);
        res.put("answers", answers);
        res.put("correct", correct);
        res.put("score", score);
        res.put("scoreTitle", scoreTitle);
        // Null fields are passed to put as null, which org.json treats as key removal, so absent
        // values are left out instead of being written as JSON null.
        res.put("shared", shared);
        
        return res;
    }
    
}
