/*
 * Holds one poll question. It carries the title, id, flags, counts, optional links, the list of
 * Answer objects and two integer lists: correct and userAnswers. init fills the fields from JSON
 * and delegates to the Answer and Link constructors for nested objects. toJSON reverses this,
 * writing nested objects through their own toJSON and every list as a JSON array. cast builds a
 * Question only when _t matches.
 */
package lv.zentabex.api.ads.poll.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Question extends ApiStruct{

    public Boolean answered;

    /**
     * @optional
     */
    @Nullable
    public Link answerLink;

    /**
     * The lists start empty and init only appends to them, so running init twice on one object
     * adds the parsed entries again.
     */
    public List<Answer> answers = new ArrayList<>();

    /**
     * @optional
     */
    @Nullable
    public List<Integer> correct = new ArrayList<>();

    public Integer id;

    public Boolean multiple;

    /**
     * @optional
     */
    @Nullable
    public Link questionLink;

    public String title;

    public Integer totalAnswers;

    /**
     * @optional
     */
    @Nullable
    public List<Integer> userAnswers = new ArrayList<>();

    public boolean noCheck = false;


    public Question(){
        _T = 2883;
        _CL = "Ads\\Poll__Question";
    }

    /**
     * With noCheck true, only this object's tag check is skipped. Nested Answer and Link objects
     * are still built with their own tag check.
     */
    public Question(JSONObject json, boolean noCheck) throws Exception {
        this._T = 2883;
        this._CL = "Ads\\Poll__Question";
        this.noCheck = noCheck;
        init(json);
    }

    public Question(JSONObject response) throws Exception {
        _T = 2883;
        _CL = "Ads\\Poll__Question";
        init(response);
    }

    public static Question cast(JSONObject json) throws Exception {
        return json != null && json.has("_t") && json.optInt("_t") == 2883
                ? new Question(json)
                : null;
    }

    public void init(JSONObject response) throws Exception {
        if(response == null) return;
        if(!noCheck && response.has("_t") && response.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // isNull is also true for a missing key, so an absent or null answered becomes null.
        // Otherwise optBoolean yields false for anything it cannot read as a boolean.
        answered = response.isNull("answered") == false ? response.optBoolean("answered") : null;
        if(response.has("answerLink") && response.isNull("answerLink") == false)
            answerLink = new Link(response.optJSONObject("answerLink"));
        if(response.has("answers") && response.isNull("answers") == false) {
            JSONArray json_array = response.optJSONArray("answers");
            // Each element goes to the Answer constructor. A null or non-object element gives an
            // Answer whose init returns at once, leaving every field unset.
            for(int i = 0; i < json_array.length(); i++)
                answers.add(new Answer(json_array.optJSONObject(i)));
        }
        if(response.has("correct") && response.isNull("correct") == false) {
            JSONArray json_array = response.optJSONArray("correct");
            for(int i = 0; i < json_array.length(); i++)
                correct.add(json_array.isNull(i) == false ? json_array.optInt(i) : null);
        }
        // id and totalAnswers fall back to 0 through optInt when missing, unlike multiple and
        // answered, which fall back to null.
        id = response.optInt("id");
        multiple = response.isNull("multiple") == false ? response.optBoolean("multiple") : null;
        if(response.has("questionLink") && response.isNull("questionLink") == false)
            questionLink = new Link(response.optJSONObject("questionLink"));
        if(response.has("title") && response.isNull("title") == false)
            title = response.optString("title", null);
        totalAnswers = response.optInt("totalAnswers");
        if(response.has("userAnswers") && response.isNull("userAnswers") == false) {
            JSONArray json_array = response.optJSONArray("userAnswers");
            for(int i = 0; i < json_array.length(); i++)
                userAnswers.add(json_array.isNull(i) == false ? json_array.optInt(i) : null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("answered", answered);
        // A null link is removed by put, so the key is omitted instead of written as null.
        if(answerLink == null)
            json.put("answerLink", answerLink);
        else
            json.put("answerLink", answerLink.toJSON());
        // Each Answer serialises itself, including its own _t, so the output can be parsed back by
        // init.
        JSONArray json_array = new JSONArray();
        for(Answer params: answers)
            json_array.put(params.toJSON());
        json.put("answers", json_array);
        JSONArray json_param_array = new JSONArray();
        // correct and userAnswers are always written, as [] when empty.
        for(Integer val: correct)
            json_param_array.put(val);
        json.put("correct", json_param_array);
        json.put("id", id);
        json.put("multiple", multiple);
        if(questionLink == null)
            json.put("questionLink", questionLink);
        else
            json.put("questionLink", questionLink.toJSON());
        json.put("title", title);
        json.put("totalAnswers", totalAnswers);
        JSONArray json_param_array2 = new JSONArray();
        for(Integer val: userAnswers)
            json_param_array2.put(val);
        json.put("userAnswers", json_param_array2);
        return json;
    }

}
