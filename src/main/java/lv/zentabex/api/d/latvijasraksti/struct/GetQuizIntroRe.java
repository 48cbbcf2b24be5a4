/*
 * Converts between a JSON object tagged "_t" 2490 and a list of QuizIntro read from its "items"
 * array. cast checks the tag, and the constructors call init. init appends one QuizIntro per
 * element, in array order, to the list made in the instance initializer. toJSON writes the tag and
 * the list back as an array.
 */
package lv.zentabex.api.d.latvijasraksti.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetQuizIntroRe extends ApiStruct {

	/* コンストラクタ */

	public GetQuizIntroRe() {
		super();
		this._T = 2490;
		this._CL = "D\\Latvijasraksti__GetQuizIntroRe";
	}

	public GetQuizIntroRe(JSONObject json, boolean nocheck) throws Exception {
		super();
		this._T = 2490;
		this._CL = "D\\Latvijasraksti__GetQuizIntroRe";
		this.noCheck = nocheck;
		init(json);
	}

	public GetQuizIntroRe(JSONObject json) throws Exception {
		super();
		this._T = 2490;
		this._CL = "D\\Latvijasraksti__GetQuizIntroRe";
		init(json);
	}

	public static GetQuizIntroRe cast(JSONObject json) throws Exception{
		GetQuizIntroRe obj = null;
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2490){
				return null;
			}
			obj = new GetQuizIntroRe(json);
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		// json[_t]との一致 //

		if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		if(json.has("items") && !json.isNull("items")) {
			JSONArray jsonItems = json.optJSONArray("items");
			for(int i = 0; i < jsonItems.length(); i++) {
				// Each QuizIntro is built with the one-argument constructor, so its own tag check
				// against 2489 stays on.
				this.items.add(new QuizIntro(jsonItems.optJSONObject(i)));
			}
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// json[_t]を追加 //

		json.put("_t", _T);

		// The array is always written, even when empty, so a decoded object with no "items" comes
		// back out as "items": [].
		JSONArray arrayItems = new JSONArray();
		for(QuizIntro obj : items) {
			arrayItems.put(obj.toJSON());
		}
		json.put("items", arrayItems);

		return json;
	}

	/* メンバ変数 */

	public boolean noCheck = false;

	public List<QuizIntro> items;

	{
		// This runs before the constructor bodies, so init can add to a list that already exists.
		this.items = new ArrayList<>();
	}

}
