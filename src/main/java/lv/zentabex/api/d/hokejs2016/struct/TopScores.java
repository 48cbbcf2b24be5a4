/*
 * Holds one page of the leaderboard: the page count pgs and the rows in order. init reads pgs with
 * optInt, which gives 0 when it is missing, and builds each row with TopItem's type-checked
 * constructor. toJSON writes the rows back as an array in the same order.
 */
package lv.zentabex.api.d.hokejs2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Labāko lietotāju rezultātu saraksts
 */
public class TopScores extends ApiStruct {
	/**
	 * Topa lapu skaits
	 */
	public Integer pgs;
	/**
	 * Labāko lietotāju saraksts
	 */
	public List<TopItem> scores = new ArrayList<TopItem>();

	public boolean noCheck = false;

	public TopScores() {
		this._T = 1812;
		this._CL = "D\\Hokejs2016__TopScores";
	}

	public TopScores(JSONObject data, boolean notypecheck) throws Exception {
		this._T = 1812;
		this._CL = "D\\Hokejs2016__TopScores";
		noCheck = notypecheck;
		init(data);
	}

	public TopScores(JSONObject data) throws Exception {
		this._T = 1812;
		this._CL = "D\\Hokejs2016__TopScores";
		init(data);
	}

	/** Atgriež null, ja objektam nav "_t" vai tips nesakrīt */
	public static TopScores cast(JSONObject data) throws Exception {
		if (data == null || !data.has("_t")) return null;
		if (data.optInt("_t") == 1812) return new TopScores(data);
		else return null;
	}

	public void init(JSONObject data) throws Exception {
		if (data == null) return;
		if (!noCheck && data.has("_t")) {
			int tc =  data.optInt("_t");
			if (tc != _T)
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// pgs becomes 0, not null, when the key is absent or not numeric.
		pgs = data.optInt("pgs");
		if (data.has("scores") && !data.isNull("scores")) {
			JSONArray obj = data.optJSONArray("scores");
			for (int i=0; i<obj.length(); i++) {
				// Rows are appended in array order. Because each TopItem checks its own "_t", one
				// row carrying a code other than 1811 makes this whole init throw.
				this.scores.add(new TopItem(obj.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		// A null pgs, which happens only when no data was read, is dropped from the output.
		obj.put("pgs", pgs);
		JSONArray scoresobj = new JSONArray();
		for (TopItem entry : scores) {
			scoresobj.put(entry.toJSON());
		}
		obj.put("scores", scoresobj);
		return obj;
	}
}
