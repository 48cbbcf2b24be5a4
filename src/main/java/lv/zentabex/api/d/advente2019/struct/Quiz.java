/*
 * Maps a list of integer answers and an integer result between a JSONObject and public fields
 * under type code 4729. init fills the list from the "answers" array after the usual "_t" check.
 * toJSON writes the list back as an array next to result.
 */
package lv.zentabex.api.d.advente2019.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz extends ApiStruct {

	public boolean noCheck = false;
	/**
	 * init appends without clearing, so repeated init calls accumulate answers.
	 */
	public List<Integer> answers = new ArrayList<>();
	public Integer result;

	public Quiz() {
		_T = 4729;
		_CL = "D\\Advente2019__Quiz";
	}

	public Quiz(JSONObject jobj, boolean noCheck) throws Exception {
		_T = 4729;
		_CL = "D\\Advente2019__Quiz";
		this.noCheck = noCheck;
		init(jobj);
	}

	public Quiz(JSONObject jobj) throws Exception {
		_T = 4729;
		_CL = "D\\Advente2019__Quiz";
		init(jobj);
	}

	public static Quiz cast(JSONObject jobj) throws Exception {
		if ((jobj != null && jobj.has("_t"))) {
			if (jobj.optInt("_t") == 4729) {
				return new Quiz(jobj);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	public void init(JSONObject jobj) throws Exception {
		if (jobj == null) {
			return;
		}
		if (!noCheck && (jobj.has("_t") && jobj.optInt("_t") != _T)) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (jobj.has("answers") && !jobj.isNull("answers")) {
			JSONArray jarr = jobj.optJSONArray("answers");
			for (int i = 0; i < jarr.length(); i++) {
				// optInt turns a null or non-numeric element into 0, so [3, null, "x"] becomes [3,
				// 0, 0].
				answers.add(jarr.optInt(i));
			}
		}
		// result stays null when missing or null.
		result = jobj.isNull("result") ? null : jobj.optInt("result");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jobj = super.toJSON();
		jobj.put("_t", _T);
		JSONArray jarr = new JSONArray();
		for (Integer obj : answers) {
			jarr.put(obj);
		}
		jobj.put("answers", jarr);
		// A null result is left out of the output, since put with null removes the key.
		jobj.put("result", result);
		return jobj;
	}
}
