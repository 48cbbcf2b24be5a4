/*
 * Holds quiz answers as a list of integers and an optional integer result. init appends each entry
 * of the "answers" array and reads "result". toJSON writes the list back as an array, with "_t"
 * set to 5646.
 */
package lv.zentabex.api.d.advente2021.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz extends ApiStruct {
	
	
	/**
	 * Set before init by the two-argument constructor, so that a "_t" other than 5646 is accepted.
	 */
	public boolean noCheck = false;
	
	public List<Integer> answers = new ArrayList<>();
	public Integer result;
	
	
	public Quiz() {
		_T = 5646;
		_CL = "D\\Advente2021__Quiz";
	}
	
	public Quiz(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 5646;
		_CL = "D\\Advente2021__Quiz";
		this.noCheck = noCheck;
		init(jsonObject);
	}
	
	public Quiz(JSONObject jsonObject) throws Exception {
		_T = 5646;
		_CL = "D\\Advente2021__Quiz";
		init(jsonObject);
	}
	
	public static Quiz cast(JSONObject jsonObject) throws Exception {
		if (jsonObject != null && jsonObject.has("_t")) {
			int type = jsonObject.optInt("_t");
			if (type != 5646) return null;
			return new Quiz(jsonObject);
		}
		else return null;
	}
	
	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) return;
		if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		
		if (jsonObject.has("answers") && !jsonObject.isNull("answers")) {
			JSONArray array1 = jsonObject.optJSONArray("answers");
			for (int i = 0; i < array1.length(); i++) {
				// optInt turns a non-numeric entry into 0, so [1, "x", 3] is stored as [1, 0, 3].
				answers.add(array1.optInt(i));
			}
		}
		// result stays null when missing or null.
		result = jsonObject.isNull("result") ? null : jsonObject.optInt("result");
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();
		jsonObject.put("_t", _T);
		
		JSONArray array1 = new JSONArray();
		for (Integer obj2 : answers) {
			array1.put(obj2);
		}
		jsonObject.put("answers", array1);
		// A null result is dropped by put, so the key is absent from the output rather than JSON
		// null.
		jsonObject.put("result", result);
		
		return jsonObject;
	}
	
	
}
