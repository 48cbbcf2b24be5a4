/*
 * Parses a JSON object tagged 3315 holding a total score, a list of TeamScorePoint entries and a
 * map of extra point amounts by key. init accepts the extra points as either an object or an array
 * and builds each list element through the TeamScorePoint constructor. That constructor parses a
 * nested Question and Point in turn, and any of them can throw on a "_t" mismatch. toJSON writes
 * the map as an object, the list as an array and the score as a number.
 */
package lv.zentabex.api.d.vilki.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamScorePoints extends ApiStruct {

	public boolean noCheck = false;
	/**
	 * Keys are strings, either the input object's keys or array positions turned into text.
	 */
	public Map<String, Integer> additionalPoints = new HashMap<String, Integer>();
	/**
	 * init appends to this list without clearing, so a repeated init duplicates entries.
	 */
	public List<TeamScorePoint> points = new ArrayList<TeamScorePoint>();
	public Integer score;

	public TeamScorePoints() {
		this._T = 3315;
		this._CL = "D\\Vilki__TeamScorePoints";
	}

	public TeamScorePoints(JSONObject json, boolean noCheckType) throws Exception {
		this._T = 3315;
		this._CL = "D\\Vilki__TeamScorePoints";
		this.noCheck = noCheckType;
		this.init(json);
	}

	public TeamScorePoints(JSONObject json) throws Exception {
		this._T = 3315;
		this._CL = "D\\Vilki__TeamScorePoints";
		this.init(json);
	}

	public static TeamScorePoints cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 3315) {
			return null;
		}
		return new TeamScorePoints(json);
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
		if (json.has("additionalPoints") && !json.isNull("additionalPoints")) {
			Object json_additionalPoints = json.opt("additionalPoints");
			// Object form {"bonus":3} keeps its keys. Any other type is ignored and leaves the map
			// unchanged. optInt turns a non-numeric value into 0.
			if (json_additionalPoints instanceof JSONObject) {
				JSONObject additionalPoints = (JSONObject) json_additionalPoints;
				for (Iterator<String> it = additionalPoints.keys(); it.hasNext(); ) {
					String key = it.next();
					this.additionalPoints.put(key, additionalPoints.optInt(key));
				}
			} else if (json_additionalPoints instanceof JSONArray) {
				JSONArray additionalPoints = (JSONArray) json_additionalPoints;
				for (int i = 0; i < additionalPoints.length(); i++) {
					// Array form [5,7] becomes {"0":5,"1":7}, and toJSON later writes it back in
					// that object form.
					this.additionalPoints.put(String.valueOf(i), additionalPoints.optInt(i));
				}
			}
		}
		JSONArray json_points;
		if (json.has("points") && !json.isNull("points")) {
			json_points = json.optJSONArray("points");
			for (int c = 0; c < json_points.length(); c++) {
				// A non-object element reaches TeamScorePoint as null and still adds an entry with
				// all fields unset.
				this.points.add(new TeamScorePoint(json_points.optJSONObject(c)));
			}
		}
		// optInt gives 0 when "score" is missing. The total is read as given and is never compared
		// with the sum of the points.
		this.score = json.optInt("score");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// The map is always written, as an empty object when it is empty, and the key order
		// follows the HashMap rather than the input.
		JSONObject json_additionalPoints = new JSONObject();
		for (Map.Entry<String, Integer> item : this.additionalPoints.entrySet()) {
			json_additionalPoints.put(item.getKey(), item.getValue());
		}
		json.put("additionalPoints", json_additionalPoints);
		JSONArray json_points = new JSONArray();
		for (TeamScorePoint item : this.points) {
			json_points.put(item.toJSON());
		}
		json.put("points", json_points);
		json.put("score", this.score);
		return json;
	}
}
