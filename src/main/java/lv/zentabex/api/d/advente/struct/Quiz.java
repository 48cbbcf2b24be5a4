/*
 * Holds a list of integer answers and an optional integer result for a JSON object tagged 3633.
 * init reads them after a tag check, and toJSON writes them back with the tag.
 */
package lv.zentabex.api.d.advente.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz extends ApiStruct {
	public boolean noCheck = false;
	public Quiz(JSONObject json, boolean noCheck) throws Exception {
		_T = 3633;
		_CL = "D\\Advente__Quiz";
		this.noCheck = noCheck;
		init(json);
	}
	public Quiz(JSONObject json) throws Exception {
		_T = 3633;
		_CL = "D\\Advente__Quiz";
		init(json);
	}
	public Quiz() {
		_T = 3633;
		_CL = "D\\Advente__Quiz";
	}
	public static Quiz cast(JSONObject json) throws Exception {
		if (json!=null && json.has("_t")) {
			int type = json.optInt("_t");
			if (type==3633) {
				return new Quiz(json);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
	public List<Integer> answers = new ArrayList<Integer>();
	public Integer result;

	public void init(JSONObject json) throws Exception {
		if (json == null) {
                	return;
		}
		// The check is skipped when noCheck is true or "_t" is absent, and a mismatch throws.
		if (!noCheck && json.has("_t")) {
			int type = json.optInt("_t");
			if (type != _T) {
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!"); 
			}
		}

		if (json.has("answers") && !json.isNull("answers")) {
			JSONArray list = json.optJSONArray("answers");
			for (int i = 0; i < list.length(); i++) {
				// optInt returns 0 for an element that is not a number, so [2,"x"] is read as [2,
				// 0].
				answers.add(list.optInt(i));
			}
		}
		// A missing or null "result" stays null.
		result = json.isNull("result") ? null : json.optInt("result");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		JSONArray answers_list = new JSONArray();
		for (Integer item : answers) {
			answers_list.put(item);
		}
		json.put("answers", answers_list);

		// A null result is removed by put, so the key is omitted rather than written as null.
		json.put("result", result);
		return json;
	}

}
