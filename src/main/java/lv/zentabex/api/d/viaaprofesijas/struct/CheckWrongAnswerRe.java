/*
 * Carries a list of answer ids tagged 665 between a JSONObject and Java. A constructor or cast
 * leads to init, which checks the tag and appends each "answers" entry. toJSON emits the tag and
 * the list as a JSON array.
 */
package lv.zentabex.api.d.viaaprofesijas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckWrongAnswerRe extends ApiStruct {
	public List<Integer> answers;
	public boolean noCheck = false;
	
	{
		answers = new ArrayList<Integer>();
	}
	
	{
		_T = 665;
		_CL = "D\\Viaaprofesijas__CheckWrongAnswerRe";
	}
	
	/**
	 * The no-argument constructor leaves answers as an empty list, so toJSON writes [] for it.
	 */
	public CheckWrongAnswerRe() {}
	
	public CheckWrongAnswerRe(JSONObject data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(data);
	}
	
	public CheckWrongAnswerRe(JSONObject data) throws Exception {
		init(data);
	}
	
	public static CheckWrongAnswerRe cast(JSONObject data) throws Exception {
		if(data==null || !data.has("_t")) return null;
		if(data.optInt("_t")!=665) return null;
		return new CheckWrongAnswerRe(data);
	}
	
	/* Initialize */
	public void init(JSONObject data) throws Exception {
		if(data==null) return;
		if(!noCheck && data.has("_t") && data.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
		// Checking both has and isNull lets a JSON null leave the list empty. Entries are read
		// with optInt, so [3,"x"] adds 3 and 0.
		if(data.has("answers") && !data.isNull("answers")) {
			JSONArray arr = data.optJSONArray("answers");
			for(int i = 0; i < arr.length(); i++)
				answers.add(arr.optInt(i));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		JSONArray arranswers = new JSONArray();
		for(Integer answers1 : answers) {
			arranswers.put(answers1);
		}
		data.put("answers", arranswers);
		return data;
	}
}
