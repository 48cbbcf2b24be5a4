/*
 * Parses and re-serializes the reply with type code 727, which holds a list of question numbers.
 * The response constructors run init, which rejects a mismatched _t unless noCheck was set through
 * backward, then copies each array element into questions. toJSON writes the list back as a JSON
 * array. cast is stricter: it returns null instead of building anything when _t is absent or
 * different.
 */
package lv.zentabex.api.d.laibutuskaidrs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnsweredQuestionsRe extends ApiStruct {

    // When set, the "_t" type check in init is skipped
    public boolean noCheck = false;

	public List<Integer> questions = new ArrayList<>();

    public AnsweredQuestionsRe() {
         _T = 727;
		 _CL = "D\\Laibutuskaidrs__AnsweredQuestionsRe";
    }

    public AnsweredQuestionsRe(JSONObject response, boolean backward) throws Exception {
        _T = 727;
		 _CL = "D\\Laibutuskaidrs__AnsweredQuestionsRe";
        this.noCheck = backward;
        init(response);
    }

    public AnsweredQuestionsRe(JSONObject response) throws Exception {
		_T = 727;
		_CL = "D\\Laibutuskaidrs__AnsweredQuestionsRe";
        init(response);
    }

    public static AnsweredQuestionsRe cast(JSONObject response) throws Exception {
        if(response == null) return null;
        if(!response.has("_t")) return null;
        if(response.optInt("_t") != 727) return null;
        return new AnsweredQuestionsRe(response);
    }

    public void init(JSONObject response) throws Exception {
        if(response == null) return;

        // The check passes when _t is absent, so a reply without it is parsed as this type.
        if(!this.noCheck && response.has("_t") && response.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if(response.has("questions") && !response.isNull("questions")){
            JSONArray arr = response.optJSONArray("questions");
            for(int i=0;i<arr.length();i++){
                // Entries are appended, so calling init again on the same object adds the numbers
                // a second time. A non-numeric entry becomes 0.
                this.questions.add(arr.optInt(i));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();

		r.put("_t", _T);
        JSONArray arrquestions = new JSONArray();
        for(Integer i : questions){
            arrquestions.put(i);
        }
        r.put("questions", arrquestions);
        return r;
    }
}
