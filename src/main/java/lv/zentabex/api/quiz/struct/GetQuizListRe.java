/*
 * Holds one page of a quiz list: the page number, count and total, the Quiz entries, and a map of
 * ResultInfo keyed by integer. init checks "_t" against _T, reads the numbers with optInt and
 * builds Quiz objects from the "items" array. The "results" value may come either as an object
 * keyed by numeric strings or as an array, and both fill the same map. toJSON always writes
 * "results" as an object.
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

public class GetQuizListRe extends ApiStruct {
    
    /**
     * Quizzes count
     */
    public Integer count;
    
    
    /**
     * List of quizzes
     */
    public List<Quiz> items = new ArrayList<>();
    
    
    /**
     * Current page
     */
    public Integer pg;
    
    
    /**
     * List of results for specified quizzes
     */
    @Nullable
    public Map<Integer, ResultInfo> results = new HashMap<>();
    
    
    /**
     * Total quizzes num
     */
    public Integer total;
    
    
    /**
     * Do not check response type code
     */
    public boolean noCheck = false;
    
    
    /**
     * @param noCheck Do not check response type code
     */
    public GetQuizListRe(
        JSONObject json,
        boolean noCheck
    ) throws Exception {
        _T = 1768;
        _CL = "Quiz__GetQuizListRe";
        // Set before init so that the caller's choice governs the "_t" check there.
        this.noCheck = noCheck;
        init(json);
    }
    
    
    public GetQuizListRe() {
        _T = 1768;
        _CL = "Quiz__GetQuizListRe";
    }
    
    
    public GetQuizListRe(JSONObject json) throws Exception {
        _T = 1768;
        _CL = "Quiz__GetQuizListRe";
        init(json);
    }
    
    
    /**
     * Null, a missing "_t" or a "_t" other than 1768 give null; 1768 must equal _T.
     */
    public static GetQuizListRe cast(JSONObject json) throws Exception {
        GetQuizListRe __item = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1768) {
                __item = new GetQuizListRe(json);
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
        count = json.optInt("count");
        if (json.has("items") && !json.isNull("items")) {
            JSONArray arr = json.optJSONArray("items");
            for (int i = 0; i < arr.length(); i++) {
                items.add(new Quiz(arr.optJSONObject(i)));
            }
        }
        pg = json.optInt("pg");
        // For an object, each key must be a decimal integer or Integer.parseInt throws
        // NumberFormatException. For an array, positions become keys, so [a, b] gives {0: a, 1:
        // b}. Any other value type leaves the map unchanged.
        if (json.has("results") && !json.isNull("results")) {
            Object objTmp = json.opt("results");
            if (objTmp instanceof JSONObject) {
                JSONObject cjson = (JSONObject) objTmp;
                Iterator<String> keys = cjson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    results.put(Integer.parseInt(key), new ResultInfo(cjson.optJSONObject(key)));
                }
            } else if (objTmp instanceof JSONArray) {
                JSONArray array = (JSONArray) objTmp;
                for (int i = 0; i < array.length(); i++) {
                    results.put(i, new ResultInfo(array.optJSONObject(i)));
                }
            }
        }
        // total, like count and pg, is 0 when missing.
        total = json.optInt("total");
    }
    
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        JSONArray items = new JSONArray();
        for (Quiz tmp : this.items) {
            items.put(tmp.toJSON());
        }
        json.put("items", items);
        json.put("pg", pg);
        // Keys are written as strings, so the array example above comes back as {"0": a, "1": b};
        // the HashMap gives no fixed key order.
        JSONObject results = new JSONObject();
        for (Map.Entry<Integer, ResultInfo> entry : this.results.entrySet()) {
            results.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        json.put("results", results);
        json.put("total", total);
        return json;
    }
}
