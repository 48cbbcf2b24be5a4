/*
 * Converts between a JSON object tagged "_t" 2500 and one score row: a place, a score and a nested
 * User. The static cast method and the constructors lead into init, which reads the two numbers
 * and decodes "user" through User.cast. toJSON writes the tag, the numbers and the user's JSON,
 * and drops any null field.
 */
package lv.zentabex.api.d.latvijasraksti.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizScoreItem extends ApiStruct {

	/* コンストラクタ */

	public QuizScoreItem() {
		super();
		this._T = 2500;
		this._CL = "D\\Latvijasraksti__QuizScoreItem";
	}

	public QuizScoreItem(JSONObject json, boolean nocheck) throws Exception {
		super();
		this._T = 2500;
		this._CL = "D\\Latvijasraksti__QuizScoreItem";
		// Set before init runs, because init reads noCheck to decide on the tag check.
		this.noCheck = nocheck;
		init(json);
	}

	public QuizScoreItem(JSONObject json) throws Exception {
		super();
		this._T = 2500;
		this._CL = "D\\Latvijasraksti__QuizScoreItem";
		init(json);
	}

	public static QuizScoreItem cast(JSONObject json) throws Exception{
		QuizScoreItem obj = null;
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2500){
				return null;
			}
			obj = new QuizScoreItem(json);
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		// json[_t]との一致 //

		if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// place and score become 0 when missing, so a missing place cannot be told apart from
		// place 0.
		this.place = json.optInt("place");
		this.score = json.optInt("score");
		if(json.has("user") && !json.isNull("user")) {
			// Assigned only when "user" is present and not JSON null; otherwise the field keeps
			// its current value.
			this.user = User.cast(json.optJSONObject("user"));
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// json[_t]を追加 //

		json.put("_t", _T);

		json.put("place", place);
		json.put("score", score);
		// Putting null removes the key, so a row without a user has no "user" entry in the output.
		if(user == null) {
			json.put("user", user);
		} else {
			json.put("user", user.toJSON());
		}

		return json;
	}

	/* メンバ変数 */

	public boolean noCheck = false;

	public Integer place;

	public Integer score;

	public User user;

}
