/*
 * Carries a list of question ids between a JSONObject and Java. init accepts the object when its
 * "_t" is 646, is absent, or noCheck is true, and then appends each "question" entry as an int.
 * toJSON writes the tag and rebuilds the array from the list.
 */
package lv.zentabex.api.d.viaaprofesijas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckQuestionsRe extends ApiStruct {
	public List<Integer> question;
	public boolean noCheck = false;
	
	{
		question = new ArrayList<Integer>();
	}
	
	{
		_T = 646;
		_CL = "D\\Viaaprofesijas__CheckQuestionsRe";
	}
	
	public CheckQuestionsRe() {}
	
	public CheckQuestionsRe(JSONObject data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(data);
	}
	
	public CheckQuestionsRe(JSONObject data) throws Exception {
		init(data);
	}
	
	public static CheckQuestionsRe cast(JSONObject data) throws Exception {
		if(data==null || !data.has("_t")) return null;
		if(data.optInt("_t")!=646) return null;
		return new CheckQuestionsRe(data);
	}
	
	/* Initialize */
	public void init(JSONObject data) throws Exception {
		if(data==null) return;
		// Throws only when "_t" is present and differs from 646. An object without "_t" is read
		// normally, and noCheck true skips the check entirely.
		if(!noCheck && data.has("_t") && data.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
		// A JSON null under "question" leaves the list as it was instead of reaching the loop.
		if(data.has("question") && !data.isNull("question")) {
			JSONArray arr = data.optJSONArray("question");
			for(int i = 0; i < arr.length(); i++)
				question.add(arr.optInt(i));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		// An empty list still produces "question": [] in the output, so the key is never missing.
		JSONArray arrquestion = new JSONArray();
		for(Integer question1 : question) {
			arrquestion.put(question1);
		}
		data.put("question", arrquestion);
		return data;
	}
}
