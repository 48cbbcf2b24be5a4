/*
 * Holds an answer-check result that moves between org.json and Java. cast or a constructor passes
 * a JSONObject to init, which checks the "_t" tag against 629 and copies four keys. toJSON writes
 * the tag and the same keys on top of ApiStruct's own output.
 */
package lv.zentabex.api.d.viaaprofesijas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckAnswerRe extends ApiStruct {
	public Integer answer;
	public Boolean answered;
	public Integer points;
	public Integer question;
	public boolean noCheck = false;
	
	{
		_T = 629;
		_CL = "D\\Viaaprofesijas__CheckAnswerRe";
	}
	
	public CheckAnswerRe() {}
	
	public CheckAnswerRe(JSONObject data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(data);
	}
	
	public CheckAnswerRe(JSONObject data) throws Exception {
		init(data);
	}
	
	/**
	 * Returns null rather than throwing when the tag is absent or not 629. A match goes through
	 * the one-argument constructor and so passes init's check.
	 */
	public static CheckAnswerRe cast(JSONObject data) throws Exception {
		if(data==null || !data.has("_t")) return null;
		if(data.optInt("_t")!=629) return null;
		return new CheckAnswerRe(data);
	}
	
	/* Initialize */
	public void init(JSONObject data) throws Exception {
		if(data==null) return;
		if(!noCheck && data.has("_t") && data.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
		// optInt yields 0 for a missing or null key. So {"answered":null} gives answer 0 but
		// answered null; only the Boolean keeps a null.
		answer = data.optInt("answer");
		answered = data.isNull("answered") ? null : data.optBoolean("answered");
		points = data.optInt("points");
		question = data.optInt("question");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		data.put("answer", answer);
		data.put("answered", answered);
		data.put("points", points);
		data.put("question", question);
		return data;
	}
}
