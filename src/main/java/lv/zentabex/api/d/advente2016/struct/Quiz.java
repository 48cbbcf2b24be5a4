/*
 * Maps a quiz record, a list of integer answers and an optional result, between JSON and fields
 * under type code 2582. init checks "_t" unless noCheck is set, cast returns null for any other
 * "_t", and toJSON writes both fields back.
 */
package lv.zentabex.api.d.advente2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz extends ApiStruct {

	public List<Integer> answers = new ArrayList<>();
	public Integer result;
	public boolean noCheck = false;


	public Quiz() {
		super();
		this._T = 2582;
		this._CL = "D\\Advente2016__Quiz";
	}


	public Quiz(JSONObject obj, boolean noCheckJson) throws Exception {
		super();
		this._T = 2582;
		this._CL = "D\\Advente2016__Quiz";

		this.noCheck = noCheckJson;
		init(obj);
	}


	public Quiz(JSONObject obj) throws Exception {
		super();
		this._T = 2582;
		this._CL = "D\\Advente2016__Quiz";

		init(obj);
	}


	public static Quiz cast(JSONObject obj) throws Exception {
		Quiz objectCast = null;

		if (obj != null) {
			if (obj.has("_t")) {
				int type = obj.optInt("_t");
				if (type == 2582) {
					objectCast = new Quiz(obj);
				}
			}
		}

		return objectCast;
	}


	public void init(JSONObject obj) throws Exception {
		if (obj == null)
			return;

		if (noCheck == false && obj.has("_t")) {
			if (obj.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}


		// Answers are appended in array order to the existing list, so a second init call extends
		// it. optInt turns an element that cannot be read as a number into 0.
		if (obj.has("answers") && !obj.isNull("answers")) {
			JSONArray arr = obj.optJSONArray("answers");
			for (int i = 0; i < arr.length(); i++) {
				answers.add(arr.optInt(i));
			}
		}

		// A missing or null result stays null.
		result = obj.isNull("result") ? null : obj.optInt("result");
	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();

		obj.put("_t", _T);

		// The list is always written as an array, empty when there are no answers, while a null
		// result is left out because put with null removes the key.
		JSONArray answersArr = new JSONArray();
		for (Integer answersItem : answers) {
			answersArr.put(answersItem);
		}
		obj.put("answers", answersArr);
		obj.put("result", result);

		return obj;
	}

}
