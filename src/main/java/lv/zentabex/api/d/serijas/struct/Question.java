/*
 * Models one quiz question, converted to and from org.json: the question text and its answer
 * strings in order. Quiz builds one for each entry in its content array, and cast and the
 * constructors also work on their own.
 */
package lv.zentabex.api.d.serijas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Question extends ApiStruct {
    /**
     * Answer order follows the JSON array index and is kept on output. init only appends, so
     * reusing an instance adds answers after the existing ones.
     */
    public List<String> answers = new ArrayList<String>();
    public String question;
    public boolean noCheck = false;

    public Question(){
        this._T = 5145;
        this._CL = "D\\Serijas__Question";
    }
    public Question(JSONObject serialized, boolean noCheck) throws Exception{
        this._T = 5145;
        this._CL = "D\\Serijas__Question";
        this.noCheck = noCheck;
        init(serialized);
    }
    public Question(JSONObject serialized) throws Exception{
        this._T = 5145;
        this._CL = "D\\Serijas__Question";
        init(serialized);
    }

    public static Question cast(JSONObject s) throws Exception{
        if (s!=null && s.has("_t")) {
            if (s.optInt("_t")!=5145) return null;
            return new Question(s);
        } else return null;
    }

    /**
     * A null argument leaves every field at its default, an empty list and a null question, rather
     * than throwing.
     */
    public void init(JSONObject serialized) throws Exception{
        if (serialized==null) return;
        if (!noCheck && serialized.has("_t")){
            if (serialized.optInt("_t")!=this._T) throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }
        if (serialized.has("answers") && !serialized.isNull("answers")){
            JSONArray answersx = serialized.optJSONArray("answers");
            for (int i = 0; i < answersx.length(); i++) {
                this.answers.add(answersx.optString(i, null));
            }
        }
        if (serialized.has("question") && !serialized.isNull("question")){
            this.question = serialized.optString("question", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject ret = super.toJSON();
        ret.put("_t", this._T);
        JSONArray answersx = new JSONArray();
        for (String o2: this.answers){
            answersx.put(o2);
        }
        ret.put("answers", answersx);
        // put drops the key when question is null. answers is always written, as an empty array if
        // there are none.
        ret.put("question", this.question);
        return ret;
    }

}
