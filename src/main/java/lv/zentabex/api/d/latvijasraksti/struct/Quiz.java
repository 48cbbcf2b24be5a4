/*
 * Converts between a JSON object tagged "_t" 2493 and a quiz: a done flag, numeric fields, summary
 * texts and a map of QuizQuestion keyed by integer. init fills questions from either a JSON object
 * or an array. toJSON always writes the map back as an object with string keys, so one form goes
 * in and another can come out. The map is created in an instance initializer, before any
 * constructor runs init.
 */
package lv.zentabex.api.d.latvijasraksti.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz extends ApiStruct {

	/* コンストラクタ */

	public Quiz() {
		super();
		this._T = 2493;
		this._CL = "D\\Latvijasraksti__Quiz";
	}

	public Quiz(JSONObject json, boolean nocheck) throws Exception {
		super();
		this._T = 2493;
		this._CL = "D\\Latvijasraksti__Quiz";
		this.noCheck = nocheck;
		init(json);
	}

	public Quiz(JSONObject json) throws Exception {
		super();
		this._T = 2493;
		this._CL = "D\\Latvijasraksti__Quiz";
		init(json);
	}

	public static Quiz cast(JSONObject json) throws Exception{
		Quiz obj = null;
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2493){
				return null;
			}
			obj = new Quiz(json);
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		// json[_t]との一致 //

		if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		this.done = json.isNull("done") ? null : json.optBoolean("done");
		// optInt turns a missing or non-numeric value into 0. So id, points, summaryId and
		// totalQuestions are never null after init, while done is null when absent.
		this.id = json.optInt("id");
		this.points = json.optInt("points");
		if(json.has("questions") && !json.isNull("questions")) {
			Object obj = json.opt("questions");
			// Two shapes are accepted. {"3": {...}, "7": {...}} keeps keys 3 and 7. [{...}, {...}]
			// uses positions 0 and 1. Any other value type is ignored and leaves the map empty.
			if(obj instanceof JSONObject) {
				JSONObject map = (JSONObject) obj;
				Iterator<String> it = map.keys();
				while (it.hasNext()) {
					String key = it.next();
					// Integer.parseInt throws NumberFormatException for a key that is not an
					// integer, for example "a", which aborts init. A repeated key replaces the
					// earlier entry.
					this.questions.put(Integer.parseInt(key), new QuizQuestion(map.optJSONObject(key)));
				}
			} else
			if(obj instanceof JSONArray) {
				JSONArray list = (JSONArray) obj;
				for(int i = 0; i < list.length(); i++) {
					this.questions.put(i, new QuizQuestion(list.optJSONObject(i)));
				}
			}
		}
		if(json.has("summary") && !json.isNull("summary")) {
			// The summary texts are only assigned when present and not JSON null; otherwise they
			// keep their current value.
			this.summary = json.optString("summary", null);
		}
		this.summaryId = json.optInt("summaryId");
		if(json.has("summaryTitle") && !json.isNull("summaryTitle")) {
			this.summaryTitle = json.optString("summaryTitle", null);
		}
		this.totalQuestions = json.optInt("totalQuestions");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// json[_t]を追加 //

		json.put("_t", _T);

		json.put("done", done);
		json.put("id", id);
		json.put("points", points);

		// The output is always an object keyed by the integer's string form: input [q0, q1] is
		// written as {"0": q0, "1": q1}. HashMap iteration keeps no order.
		JSONObject objQuestions = new JSONObject();
		for(Map.Entry<Integer, QuizQuestion> entry : questions.entrySet()) {
			objQuestions.put(entry.getKey().toString(), entry.getValue().toJSON());
		}
		json.put("questions", objQuestions);
		json.put("summary", summary);
		json.put("summaryId", summaryId);
		json.put("summaryTitle", summaryTitle);
		json.put("totalQuestions", totalQuestions);

		return json;
	}

	/* メンバ変数 */

	public boolean noCheck = false;

	public Boolean done;

	public Integer id;

	public Integer points;

	public Map<Integer, QuizQuestion> questions;

	{
		this.questions = new HashMap<>();
	}

	public String summary;

	public Integer summaryId;

	public String summaryTitle;

	public Integer totalQuestions;

}
