/*
 * Converts between a JSON object tagged "_t" 2501 and a score table: a list of QuizScoreItem rows
 * plus a total. The static cast method and the constructors lead into init. init appends the
 * "items" array to the list made in the instance initializer, then reads "total". toJSON writes
 * the tag, the rows as an array and the total.
 */
package lv.zentabex.api.d.latvijasraksti.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizScores extends ApiStruct {

	/* コンストラクタ */

	public QuizScores() {
		super();
		this._T = 2501;
		this._CL = "D\\Latvijasraksti__QuizScores";
	}

	public QuizScores(JSONObject json, boolean nocheck) throws Exception {
		super();
		this._T = 2501;
		this._CL = "D\\Latvijasraksti__QuizScores";
		// noCheck is set before init so the tag check can be skipped for this object.
		this.noCheck = nocheck;
		init(json);
	}

	public QuizScores(JSONObject json) throws Exception {
		super();
		this._T = 2501;
		this._CL = "D\\Latvijasraksti__QuizScores";
		init(json);
	}

	public static QuizScores cast(JSONObject json) throws Exception{
		QuizScores obj = null;
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2501){
				return null;
			}
			obj = new QuizScores(json);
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
				// Rows keep array order and are built with the one-argument constructor, so each
				// row still checks its own tag, 2500.
				this.items.add(new QuizScoreItem(jsonItems.optJSONObject(i)));
			}
		}
		// total is taken from the JSON and not counted from the rows, so it can exceed
		// items.size() when only part of the table is sent. It becomes 0 when missing.
		this.total = json.optInt("total");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// json[_t]を追加 //

		json.put("_t", _T);

		// "items" is always written, as [] when the list is empty, while a null total is left out.
		JSONArray arrayItems = new JSONArray();
		for(QuizScoreItem obj : items) {
			arrayItems.put(obj.toJSON());
		}
		json.put("items", arrayItems);
		json.put("total", total);

		return json;
	}

	/* メンバ変数 */

	public boolean noCheck = false;

	public List<QuizScoreItem> items;

	{
		// Runs before every constructor body, so the list exists before init appends to it.
		this.items = new ArrayList<>();
	}

	public Integer total;

}
