/*
 * Holds a page of quiz results together with the answers, questions and types they refer to, and
 * maps them to and from JSON. init checks "_t" against _T. It then fills the answers, questions
 * and types maps from values that may arrive either as objects keyed by numeric strings or as
 * arrays, and appends one Result per element of the "results" array. toJSON writes the three maps
 * back as JSON objects with string keys, and the results as an array.
 */
package lv.zentabex.api.quiz.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Quiz results answer data
 */
public class GetQuizResultsRe extends ApiStruct {
    
    /**
     * List of answers
     */
    public Map<Integer, Answer> answers = new HashMap<>();
    
    
    /**
     * Current page
     */
    public Integer pg;
    
    
    /**
     * List of questions
     */
    public Map<Integer, Question> questions = new HashMap<>();
    
    
    /**
     * List of results
     */
    public List<Result> results = new ArrayList<>();
    
    
    /**
     * Total results num
     */
    public Integer total;
    
    
    /**
     * List of question[answer] types
     */
    @Nullable
    public Map<Integer, Type> types = new HashMap<>();
    
    
    /**
     * Do not check response type code
     */
    public boolean noCheck = false;
    
    
    /**
     * @param noCheck Do not check response type code
     */
    public GetQuizResultsRe(
        JSONObject json,
        boolean noCheck
    ) throws Exception {
        _T = 1850;
        _CL = "Quiz__GetQuizResultsRe";
        // Assigned before init, since init reads it for the type-code check.
        this.noCheck = noCheck;
        init(json);
    }
    
    
    public GetQuizResultsRe() {
        _T = 1850;
        _CL = "Quiz__GetQuizResultsRe";
    }
    
    
    public GetQuizResultsRe(JSONObject json) throws Exception {
        _T = 1850;
        _CL = "Quiz__GetQuizResultsRe";
        init(json);
    }
    
    
    /**
     * Returns null for null input, for input without "_t", or for a "_t" other than 1850, which
     * must match _T.
     */
    public static GetQuizResultsRe cast(JSONObject json) throws Exception {
        GetQuizResultsRe __item = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1850) {
                __item = new GetQuizResultsRe(json);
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
        // Keys of an object value are parsed with Integer.parseInt, so a non-numeric key throws
        // NumberFormatException and stops init partway, with earlier fields already set. For an
        // array, the element's position becomes the key: [x, y] gives {0: x, 1: y}. A value that
        // is neither an object nor an array is ignored.
        if (json.has("answers") && !json.isNull("answers")) {
            Object objTmp = json.opt("answers");
            if (objTmp instanceof JSONObject) {
                JSONObject cjson = (JSONObject) objTmp;
                Iterator<String> keys = cjson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    answers.put(Integer.parseInt(key), new Answer(cjson.optJSONObject(key)));
                }
            } else if (objTmp instanceof JSONArray) {
                JSONArray array = (JSONArray) objTmp;
                for (int i = 0; i < array.length(); i++) {
                    answers.put(i, new Answer(array.optJSONObject(i)));
                }
            }
        }
        pg = json.optInt("pg");
        // Same object-or-array handling as answers. A later put replaces an existing key, so a
        // repeated init overwrites entries in the maps instead of duplicating them.
        if (json.has("questions") && !json.isNull("questions")) {
            Object objTmp = json.opt("questions");
            if (objTmp instanceof JSONObject) {
                JSONObject cjson = (JSONObject) objTmp;
                Iterator<String> keys = cjson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    questions.put(Integer.parseInt(key), new Question(cjson.optJSONObject(key)));
                }
            } else if (objTmp instanceof JSONArray) {
                JSONArray array = (JSONArray) objTmp;
                for (int i = 0; i < array.length(); i++) {
                    questions.put(i, new Question(array.optJSONObject(i)));
                }
            }
        }
        if (json.has("results") && !json.isNull("results")) {
            JSONArray arr = json.optJSONArray("results");
            for (int i = 0; i < arr.length(); i++) {
                // Unlike the maps, the results list is appended to, so a second init on the same
                // instance adds a second copy of each entry.
                results.add(new Result(arr.optJSONObject(i)));
            }
        }
        // pg and total are 0 when absent.
        total = json.optInt("total");
        if (json.has("types") && !json.isNull("types")) {
            Object objTmp = json.opt("types");
            if (objTmp instanceof JSONObject) {
                JSONObject cjson = (JSONObject) objTmp;
                Iterator<String> keys = cjson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    types.put(Integer.parseInt(key), new Type(cjson.optJSONObject(key)));
                }
            } else if (objTmp instanceof JSONArray) {
                JSONArray array = (JSONArray) objTmp;
                for (int i = 0; i < array.length(); i++) {
                    types.put(i, new Type(array.optJSONObject(i)));
                }
            }
        }
    }
    
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A map built from an array is written as an object, so [x, y] read by init comes back as
        // {"0": x, "1": y}.
        JSONObject answers = new JSONObject();
        for (Map.Entry<Integer, Answer> entry : this.answers.entrySet()) {
            answers.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        json.put("answers", answers);
        json.put("pg", pg);
        JSONObject questions = new JSONObject();
        for (Map.Entry<Integer, Question> entry : this.questions.entrySet()) {
            questions.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        json.put("questions", questions);
        JSONArray results = new JSONArray();
        for (Result tmp : this.results) {
            results.put(tmp.toJSON());
        }
        json.put("results", results);
        json.put("total", total);
        JSONObject types = new JSONObject();
        for (Map.Entry<Integer, Type> entry : this.types.entrySet()) {
            types.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        json.put("types", types);
        return json;
    }
}
