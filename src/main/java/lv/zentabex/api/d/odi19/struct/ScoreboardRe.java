/*
 * Parses a JSON object tagged 4516 into an optional closest Player, the count, myPlace, myScore
 * and pgs numbers, and a list of Player entries, then writes the same structure back. Nested
 * players are built with Player's one-argument constructor, so they are checked against 4515
 * regardless of this object's noCheck flag. A mismatch aborts the whole init.
 */
package lv.zentabex.api.d.odi19.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoreboardRe extends ApiStruct {

	public boolean noCheck = false;
	public Integer count;
	@Nullable
	public Player closest;
	public Integer myPlace;
	public Integer myScore;
	public Integer pgs;
	public List<Player> players;

	public ScoreboardRe() {
		this.players = new ArrayList<Player>();
		this._T = 4516;
		this._CL = "D\\Odi19__ScoreboardRe";
	}

	public ScoreboardRe(JSONObject data, boolean noCheck) throws Exception {
		this.players = new ArrayList<Player>();
		this._T = 4516;
		this._CL = "D\\Odi19__ScoreboardRe";
		this.noCheck = noCheck;
		init(data);
	}

	public ScoreboardRe(JSONObject data) throws Exception {
		this.players = new ArrayList<Player>();
		this._T = 4516;
		this._CL = "D\\Odi19__ScoreboardRe";
		init(data);
	}

	public static ScoreboardRe cast(JSONObject data) throws Exception {
		if (data != null && data.has("_t")) {
			if (data.optInt("_t") != 4516) {
				return null;
			}
			return new ScoreboardRe(data);
		}
		return null;
	}

	public void init(JSONObject data) throws Exception {
		if (data != null) {
			if (this.noCheck || !data.has("_t") || data.optInt("_t") == this._T) {
				if (data.has("closest") && !data.isNull("closest")) {
					// Only set when "closest" is present and non-null; otherwise the field stays
					// null.
					this.closest = new Player(data.optJSONObject("closest"));
				}

				// optInt turns a missing or non-numeric value into 0, so these four are never null
				// after init.
				this.count = Integer.valueOf(data.optInt("count"));
				this.myPlace = Integer.valueOf(data.optInt("myPlace"));
				this.myScore = Integer.valueOf(data.optInt("myScore"));
				this.pgs = Integer.valueOf(data.optInt("pgs"));
				if (data.has("players") && !data.isNull("players")) {
					JSONArray jOplayers = data.optJSONArray("players");
					// Players are appended to the list made in the constructor, so calling init
					// twice doubles the entries; an empty array leaves the list empty.
					for (int n = 0; n < jOplayers.length(); n++) {
						this.players.add(new Player(jOplayers.optJSONObject(n)));
					}
				}
				return;
			}
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		Player player = this.closest;
		if (player == null) {
			// Putting null removes the key, so a null closest is absent from the output rather
			// than written as null.
			data.put("closest", player);
		} else {
			data.put("closest", player.toJSON());
		}
		data.put("count", this.count);
		data.put("myPlace", this.myPlace);
		data.put("myScore", this.myScore);
		data.put("pgs", this.pgs);
		JSONArray jOplayers = new JSONArray();
		for (Player value : this.players) {
			jOplayers.put(value.toJSON());
		}
		data.put("players", jOplayers);
		return data;
	}
}
