/*
 * Holds the questions of one quiz, with the quiz id, a question count and the list of question and
 * answer types, and maps them to and from JSON. init rejects an object whose "_t" differs from _T
 * unless noCheck is set, reads count and id, and builds one Question or Type per array element.
 * toJSON writes the same keys back and rebuilds both arrays from the lists.
 */
package lv.zentabex.api.quiz.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetQuestionsRe extends ApiStruct {
    
    /**
     * Questions count in current quiz
     */
    public Integer count;
    
    
    /**
     * Quiz id
     */
    public Integer id;
    
    
    /**
     * List of questions
     */
    public List<Question> questions = new ArrayList<>();
    
    
    /**
     * List of available question[answer]s types
     */
    @Nullable
    public List<Type> types = new ArrayList<>();
    
    
    /**
     * Do not check response type code
     */
    public boolean noCheck = false;
    
    
    /**
     * @param noCheck Do not check response type code
     */
    public GetQuestionsRe(
        JSONObject json,
        boolean noCheck
    ) throws Exception {
        _T = 1781;
        _CL = "Quiz__GetQuestionsRe";
        // Set before init so that the type-code check uses the caller's value rather than the
        // default false.
        this.noCheck = noCheck;
        init(json);
    }
    
    
    public GetQuestionsRe() {
        _T = 1781;
        _CL = "Quiz__GetQuestionsRe";
    }
    
    
    public GetQuestionsRe(JSONObject json) throws Exception {
        _T = 1781;
        _CL = "Quiz__GetQuestionsRe";
        init(json);
    }
    
    
    /**
     * Null input, input without "_t" and input with any "_t" other than 1781 all give null; only a
     * match is constructed, and it then passes the check in init because _T is 1781 too.
     */
    public static GetQuestionsRe cast(JSONObject json) throws Exception {
        GetQuestionsRe __item = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1781) {
                __item = new GetQuestionsRe(json);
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
        // count comes from its own key and is not derived from questions, so it can differ from
        // questions.size(); both count and id are 0 when absent.
        count = json.optInt("count");
        id = json.optInt("id");
        if (json.has("questions") && !json.isNull("questions")) {
            JSONArray arr = json.optJSONArray("questions");
            for (int i = 0; i < arr.length(); i++) {
                // Each call appends to the list; an absent or empty "questions" array leaves the
                // list as it was, which is empty for a new instance.
                questions.add(new Question(arr.optJSONObject(i)));
            }
        }
        if (json.has("types") && !json.isNull("types")) {
            JSONArray arr = json.optJSONArray("types");
            for (int i = 0; i < arr.length(); i++) {
                types.add(new Type(arr.optJSONObject(i)));
            }
        }
    }
    
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("id", id);
        JSONArray questions = new JSONArray();
        for (Question tmp : this.questions) {
            questions.put(tmp.toJSON());
        }
        json.put("questions", questions);
        JSONArray types = new JSONArray();
        for (Type tmp : this.types) {
            types.put(tmp.toJSON());
        }
        json.put("types", types);
        return json;
    }
}
