/*
 * Request of type 1020 that sends answer, game, points and question as JSON; it parses no result,
 * so listeners of this request get no result struct.
 */
package lv.zentabex.api.d.hivinformets;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerQuestion extends ApiMethod<ApiStruct>{
	public Integer answer;
	public Integer game;
	public Integer points;
	public Integer question;
	
	public AnswerQuestion(){
		_T=1020;
		_CL="D\\Hivinformets__AnswerQuestion";
	}

	@Override
	public void _re(JSONObject o) throws Exception{
		re=null;
	}
	
    @Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener){
        successListener=listener;
    }
	public JSONObject toJSON() throws JSONException{
		JSONObject o=super.toJSON();
		o.put("_t",_T);
		o.put("answer",answer);
		o.put("game",game);
		o.put("points",points);
		o.put("question",question);
		return o;
	}
}
