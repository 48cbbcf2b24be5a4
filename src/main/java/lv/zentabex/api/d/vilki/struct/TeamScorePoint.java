/*
 * Parses a JSON object tagged 3314 holding one point's category, image, an integer ok value, point
 * id, points, title and a nested Question. init copies each key and builds the question through
 * the Question constructor, which builds its own blocker Point. toJSON writes everything back.
 * TeamScorePoints builds one of these for each element of its points array.
 */
package lv.zentabex.api.d.vilki.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamScorePoint extends ApiStruct {

	public boolean noCheck = false;
	public Integer cat;
	@Nullable
	public String image;
	public Integer ok;
	public Integer pid;
	public Integer points;
	public String pointTitle;
	public Question question;

	public TeamScorePoint() {
		this._T = 3314;
		this._CL = "D\\Vilki__TeamScorePoint";
	}

	public TeamScorePoint(JSONObject json, boolean noCheckType) throws Exception {
		this._T = 3314;
		this._CL = "D\\Vilki__TeamScorePoint";
		this.noCheck = noCheckType;
		this.init(json);
	}

	public TeamScorePoint(JSONObject json) throws Exception {
		this._T = 3314;
		this._CL = "D\\Vilki__TeamScorePoint";
		this.init(json);
	}

	public static TeamScorePoint cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 3314) {
			return null;
		}
		return new TeamScorePoint(json);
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
		this.cat = json.optInt("cat");
		if (json.has("image") && !json.isNull("image")) {
			this.image = json.optString("image", null);
		}
		// ok is read as an Integer with optInt, so a JSON true or a missing key gives 0. Question
		// keeps its own ok as a Boolean.
		this.ok = json.optInt("ok");
		this.pid = json.optInt("pid");
		// cat, pid and points also default to 0 and are never null after init.
		this.points = json.optInt("points");
		if (json.has("pointTitle") && !json.isNull("pointTitle")) {
			this.pointTitle = json.optString("pointTitle", null);
		}
		if (json.has("question") && !json.isNull("question")) {
			// The Question constructor checks its own "_t" and may throw here. A non-object value
			// reaches it as null and leaves an empty Question.
			this.question = new Question(json.optJSONObject("question"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("cat", this.cat);
		json.put("image", this.image);
		json.put("ok", this.ok);
		json.put("pid", this.pid);
		json.put("points", this.points);
		json.put("pointTitle", this.pointTitle);
		if (this.question == null) {
			// put with a null value removes the key, so a missing question is left out of the
			// output.
			json.put("question", this.question);
		} else {
			json.put("question", this.question.toJSON());
		}
		return json;
	}
}
