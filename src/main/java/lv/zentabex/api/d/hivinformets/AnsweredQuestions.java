/*
 * Request of type 1022 carrying a game number; _re turns the reply object into an
 * AnsweredQuestionsRe, the type the success listener accepts.
 */
package lv.zentabex.api.d.hivinformets;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hivinformets.struct.AnsweredQuestionsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AnsweredQuestions extends ApiMethod<AnsweredQuestionsRe>{
	public Integer game;
	
	public AnsweredQuestions(){
		_T=1022;
		_CL="D\\Hivinformets__AnsweredQuestions";
	}

	@Override
	public void _re(JSONObject o) throws Exception{
		re=new AnsweredQuestionsRe(o);
	}
	
    @Override
	public void setOnSuccessListener(OnSuccessListener<AnsweredQuestionsRe> listener){
        successListener=listener;
    }
	public JSONObject toJSON() throws JSONException{
		JSONObject o=super.toJSON();
		o.put("_t",_T);
		o.put("game",game);
		return o;
	}
}
