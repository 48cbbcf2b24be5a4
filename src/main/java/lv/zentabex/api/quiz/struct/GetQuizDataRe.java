/*
 * Holds the full data for one quiz view: the quiz itself, its items and questions, an optional
 * result, the follower flag, the request outcome with an error text, a skin URL and an extName
 * string. init checks "_t" against _T and copies strings only when their key is present and
 * non-null. It turns the two flags into three-state Booleans and builds Quiz and Result from
 * nested objects. toJSON writes everything back, converting nested objects and lists through their
 * own toJSON.
 */
package lv.zentabex.api.quiz.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetQuizDataRe extends ApiStruct {
    
    /**
     * Error text if request is unsuccessful
     */
    public String error;
    
    
    public String extName;
    
    
    /**
     * Is visitor follower of quiz author
     */
    public Boolean follower;
    
    
    /**
     * List of quiz items
     */
    public List<Item> items = new ArrayList<>();
    
    
    /**
     * Request result
     */
    public Boolean ok;
    
    
    /**
     * List of questions
     */
    public List<Question> questions = new ArrayList<>();
    
    
    /**
     * Quiz data
     */
    public Quiz quiz;
    
    
    /**
     * Quiz results
     */
    @Nullable
    public Result result;
    
    
    /**
     * App skin (css) url
     */
    @Nullable
    public String skinUrl;
    
    
    /**
     * Do not check response type code
     */
    public boolean noCheck = false;
    
    
    /**
     * @param noCheck Do not check response type code
     */
    public GetQuizDataRe(
        JSONObject json,
        boolean noCheck
    ) throws Exception {
        _T = 1790;
        _CL = "Quiz__GetQuizDataRe";
        // Assigned ahead of init, which reads it to decide whether a mismatched "_t" throws.
        this.noCheck = noCheck;
        init(json);
    }
    
    
    public GetQuizDataRe() {
        _T = 1790;
        _CL = "Quiz__GetQuizDataRe";
    }
    
    
    public GetQuizDataRe(JSONObject json) throws Exception {
        _T = 1790;
        _CL = "Quiz__GetQuizDataRe";
        init(json);
    }
    
    
    /**
     * Returns null unless json is non-null and carries a "_t" equal to 1790, which must stay in
     * step with _T.
     */
    public static GetQuizDataRe cast(JSONObject json) throws Exception {
        GetQuizDataRe __item = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1790) {
                __item = new GetQuizDataRe(json);
            } else {
                return null;
            }
        }
        return __item;
    }
    
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!this.noCheck && json.has("_t") && (json.optInt("_t") != _T))
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // The string fields keep their previous value, null on a new instance, when the key is
        // missing or JSON null, instead of being set to an empty string.
        if (json.has("error") && !json.isNull("error")) {
            error = json.optString("error", null);
        }
        if (json.has("extName") && !json.isNull("extName")) {
            extName = json.optString("extName", null);
        }
        // follower is null when the key is missing or JSON null. Otherwise optBoolean gives true
        // or false, with false for a value it cannot read as a boolean. ok is read the same way.
        follower = json.isNull("follower") ? null : Boolean.valueOf(json.optBoolean("follower"));
        if (json.has("items") && !json.isNull("items")) {
            JSONArray arr = json.optJSONArray("items");
            for (int i = 0; i < arr.length(); i++) {
                items.add(new Item(arr.optJSONObject(i)));
            }
        }
        ok = json.isNull("ok") ? null : Boolean.valueOf(json.optBoolean("ok"));
        if (json.has("questions") && !json.isNull("questions")) {
            JSONArray arr = json.optJSONArray("questions");
            for (int i = 0; i < arr.length(); i++) {
                questions.add(new Question(arr.optJSONObject(i)));
            }
        }
        if (json.has("quiz") && !json.isNull("quiz")) {
            // quiz and result stay null when absent, and toJSON then puts null, which leaves the
            // key out of the output.
            quiz = new Quiz(json.optJSONObject("quiz"));
        }
        if (json.has("result") && !json.isNull("result")) {
            result = new Result(json.optJSONObject("result"));
        }
        if (json.has("skinUrl") && !json.isNull("skinUrl")) {
            skinUrl = json.optString("skinUrl", null);
        }
    }
    
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("error", error);
        json.put("extName", extName);
        json.put("follower", follower);
        JSONArray items = new JSONArray();
        for (Item tmp : this.items) {
            items.put(tmp.toJSON());
        }
        json.put("items", items);
        json.put("ok", ok);
        JSONArray questions = new JSONArray();
        for (Question tmp : this.questions) {
            questions.put(tmp.toJSON());
        }
        json.put("questions", questions);
        if (quiz == null) json.put("quiz", quiz); else json.put("quiz", quiz.toJSON());
        if (result == null) json.put("result", result); else json.put("result", result.toJSON());
        json.put("skinUrl", skinUrl);
        return json;
    }
}
