/*
 * Parses a JSON object tagged 3309 that carries question text, media references, numbered answer
 * options, lock and reveal flags, and an optional blocking Point. init fills the fields, accepting
 * the answers in either object or array form. toJSON writes everything back and always emits
 * answers as an object. TeamScorePoint builds one of these for its nested question, and this class
 * builds its blocker through the Point constructor.
 */
package lv.zentabex.api.d.vilki.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Question extends ApiStruct {

	public boolean noCheck = false;
	public Boolean answered;
	/**
	 * Maps an option index to its text. Keys come from numeric object keys or from array
	 * positions.
	 */
	public Map<Integer, String> answers = new HashMap<Integer, String>();
	public Point blocker;
	public Boolean categoryAlert;
	public Integer correct;
	public String image;
	public Boolean locked;
	public Boolean ok;
	public String qText;
	public Boolean reveal;
	public String savedImage;
	public Integer timelock;
	@Nullable
	public String video;
	public Integer answer;

	public Question() {
		this._T = 3309;
		this._CL = "D\\Vilki__Question";
	}

	public Question(JSONObject json, boolean noCheckType) throws Exception {
		this._T = 3309;
		this._CL = "D\\Vilki__Question";
		this.noCheck = noCheckType;
		this.init(json);
	}

	public Question(JSONObject json) throws Exception {
		this._T = 3309;
		this._CL = "D\\Vilki__Question";
		this.init(json);
	}

	public static Question cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 3309) {
			return null;
		}
		return new Question(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (!this.noCheck && json.has("_t")) {
			if (json.optInt("_t") != this._T) {
				throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
			}
		}
		// answer, correct and timelock use optInt, so a missing or non-numeric value yields 0
		// rather than null.
		this.answer = json.optInt("answer");
		this.answered = json.isNull("answered") ? null : json.optBoolean("answered");
		if (json.has("answers") && !json.isNull("answers")) {
			// Object form {"2":"x"} keeps its keys, giving 2 to "x". Array form ["a","b"] uses
			// positions, giving 0 to "a" and 1 to "b". Any other type is ignored and leaves the
			// map as it was.
			Object json_answers = json.opt("answers");
			if (json_answers instanceof JSONObject) {
				JSONObject answers = (JSONObject) json_answers;
				for (Iterator<String> it = answers.keys(); it.hasNext(); ) {
					String key = it.next();
					// parseInt throws NumberFormatException for a key such as "a", which aborts
					// init partway with answer and answered already set. Entries are added to
					// existing ones, so a repeated init overwrites matching keys and keeps the
					// rest.
					this.answers.put(Integer.parseInt(key), answers.optString(key, null));
				}
			} else if (json_answers instanceof JSONArray) {
				JSONArray answers = (JSONArray) json_answers;
				for (int i = 0; i < answers.length(); i++) {
					this.answers.put(i, answers.optString(i, null));
				}
			}
		}
		if (json.has("blocker") && !json.isNull("blocker")) {
			// The Point constructor checks its own "_t" and may throw. A non-object value reaches
			// it as null and leaves an empty Point.
			this.blocker = new Point(json.optJSONObject("blocker"));
		}
		this.categoryAlert = json.isNull("categoryAlert") ? null : json.optBoolean("categoryAlert");
		this.correct = json.optInt("correct");
		if (json.has("image") && !json.isNull("image")) {
			this.image = json.optString("image", null);
		}
		this.locked = json.isNull("locked") ? null : json.optBoolean("locked");
		this.ok = json.isNull("ok") ? null : json.optBoolean("ok");
		if (json.has("qText") && !json.isNull("qText")) {
			this.qText = json.optString("qText", null);
		}
		this.reveal = json.isNull("reveal") ? null : json.optBoolean("reveal");
		if (json.has("savedImage") && !json.isNull("savedImage")) {
			this.savedImage = json.optString("savedImage", null);
		}
		this.timelock = json.optInt("timelock");
		if (json.has("video") && !json.isNull("video")) {
			this.video = json.optString("video", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("answer", this.answer);
		json.put("answered", this.answered);
		// Keys are written back as strings, so array input ["a","b"] comes out as
		// {"0":"a","1":"b"}. Key order follows the HashMap, not the input.
		JSONObject json_answers = new JSONObject();
		for (Map.Entry<Integer, String> item : this.answers.entrySet()) {
			json_answers.put(item.getKey().toString(), item.getValue());
		}
		json.put("answers", json_answers);
		// put with null removes the key, so a missing blocker is left out of the output rather
		// than written as JSON null.
		if (this.blocker == null) {
			json.put("blocker", this.blocker);
		} else {
			json.put("blocker", this.blocker.toJSON());
		}
		json.put("categoryAlert", this.categoryAlert);
		json.put("correct", this.correct);
		json.put("image", this.image);
		json.put("locked", this.locked);
		json.put("ok", this.ok);
		json.put("qText", this.qText);
		json.put("reveal", this.reveal);
		json.put("savedImage", this.savedImage);
		json.put("timelock", this.timelock);
		json.put("video", this.video);
		return json;
	}
}
