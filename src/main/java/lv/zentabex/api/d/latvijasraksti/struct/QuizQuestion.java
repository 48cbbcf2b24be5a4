/*
 * Converts between a JSON object tagged "_t" 2492 and one quiz question. The question holds its
 * text, an explanation, an image flag, and answer choices in an integer-keyed map. It also holds
 * two nullable integers, answered and correctAnswer. init fills the map from either a JSON object
 * or an array of strings. toJSON always writes the map back as an object with string keys. The map
 * is created in an instance initializer, so init can fill it from any constructor.
 */
package lv.zentabex.api.d.latvijasraksti.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizQuestion extends ApiStruct {

	/* コンストラクタ */

	public QuizQuestion() {
		super();
		this._T = 2492;
		this._CL = "D\\Latvijasraksti__QuizQuestion";
	}

	public QuizQuestion(JSONObject json, boolean nocheck) throws Exception {
		super();
		this._T = 2492;
		this._CL = "D\\Latvijasraksti__QuizQuestion";
		this.noCheck = nocheck;
		init(json);
	}

	public QuizQuestion(JSONObject json) throws Exception {
		super();
		this._T = 2492;
		this._CL = "D\\Latvijasraksti__QuizQuestion";
		init(json);
	}

	public static QuizQuestion cast(JSONObject json) throws Exception{
		QuizQuestion obj = null;
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2492){
				return null;
			}
			obj = new QuizQuestion(json);
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		// json[_t]との一致 //

		if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// isNull keeps answered null when the key is missing or JSON null, so an unanswered
		// question is told apart from choice 0; optInt only runs for a value that is present.
		this.answered = json.isNull("answered") ? null : json.optInt("answered");
		if(json.has("answers") && !json.isNull("answers")) {
			Object obj = json.opt("answers");
			// {"1": "A", "2": "B"} gives keys 1 and 2, and ["A", "B"] gives keys 0 and 1. Any
			// other type leaves the map empty.
			if(obj instanceof JSONObject) {
				JSONObject map = (JSONObject) obj;
				Iterator<String> it = map.keys();
				while (it.hasNext()) {
					String key = it.next();
					// parseInt throws NumberFormatException for a key that is not an integer,
					// which stops init partway through, leaving the fields after this point unset.
					this.answers.put(Integer.parseInt(key), map.optString(key, null));
				}
			} else
			if(obj instanceof JSONArray) {
				JSONArray list = (JSONArray) obj;
				for(int i = 0; i < list.length(); i++) {
					this.answers.put(i, list.optString(i, null));
				}
			}
		}
		// Read the same way as answered: null when absent or JSON null, otherwise the number.
		this.correctAnswer = json.isNull("correctAnswer") ? null : json.optInt("correctAnswer");
		if(json.has("explanation") && !json.isNull("explanation")) {
			this.explanation = json.optString("explanation", null);
		}
		this.hasImage = json.isNull("hasImage") ? null : json.optBoolean("hasImage");
		// id, unlike the nullable integers above, becomes 0 when missing.
		this.id = json.optInt("id");
		if(json.has("text") && !json.isNull("text")) {
			this.text = json.optString("text", null);
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// json[_t]を追加 //

		json.put("_t", _T);

		json.put("answered", answered);
		JSONObject objAnswers = new JSONObject();
		for(Map.Entry<Integer, String> entry : answers.entrySet()) {
			// An entry whose value is null puts null, which removes that key, so such answers are
			// dropped from the output object.
			objAnswers.put(entry.getKey().toString(), entry.getValue());
		}
		json.put("answers", objAnswers);
		json.put("correctAnswer", correctAnswer);
		json.put("explanation", explanation);
		json.put("hasImage", hasImage);
		json.put("id", id);
		json.put("text", text);

		return json;
	}

	/* メンバ変数 */

	public boolean noCheck = false;

	/**
	 * Marked nullable because init sets it to null whenever "answered" is absent or JSON null.
	 */
	@Nullable
	public Integer answered;

	public Map<Integer, String> answers;

	{
		this.answers = new HashMap<>();
	}

	/**
	 * Null when "correctAnswer" is absent or JSON null.
	 */
	@Nullable
	public Integer correctAnswer;

	@Nullable
	public String explanation;

	public Boolean hasImage;

	public Integer id;

	public String text;

}
