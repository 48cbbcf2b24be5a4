/*
 * Converts a JSON object into a player plus a score table keyed by integer index, and converts it
 * back. Each constructor sets the type code. init compares "_t" with that code unless noCheck is
 * set, then fills player and scoreSheet, and toJSON writes the same keys back. cast is the lenient
 * entry point: it returns null instead of throwing when "_t" is absent or differs.
 */
package lv.zentabex.api.d.hokejs2016.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Spēlētāja rezultātu konteiners
 */
public class PlayerScore extends ApiStruct {
	/**
	 * Spēlētājs
	 */
	public Player player;
	/**
	 * Punktu tabula pēc indeksa
	 */
	public Map<Integer, Integer> scoreSheet = new HashMap<Integer, Integer>();

	/**
	 * When true, init accepts any "_t". The two-argument constructor sets this before calling
	 * init, because init reads it.
	 */
	public boolean noCheck = false;

	public PlayerScore() {
		this._T = 1807;
		this._CL = "D\\Hokejs2016__PlayerScore";
	}

	public PlayerScore(JSONObject data, boolean notypecheck) throws Exception {
		this._T = 1807;
		this._CL = "D\\Hokejs2016__PlayerScore";
		noCheck = notypecheck;
		init(data);
	}

	public PlayerScore(JSONObject data) throws Exception {
		this._T = 1807;
		this._CL = "D\\Hokejs2016__PlayerScore";
		init(data);
	}

	/** Atgriež null, ja objektam nav "_t" vai tips nesakrīt */
	public static PlayerScore cast(JSONObject data) throws Exception {
		// An object without "_t" gives null here, although the constructors would accept the same
		// object with no check.
		if (data == null || !data.has("_t")) return null;
		if (data.optInt("_t") == 1807) return new PlayerScore(data);
		else return null;
	}

	public void init(JSONObject data) throws Exception {
		if (data == null) return;
		// The check runs only when "_t" is present. A mismatch throws, and the message names the
		// expected code, not the code received.
		if (!noCheck && data.has("_t")) {
			int tc =  data.optInt("_t");
			if (tc != _T)
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		if (data.has("player") && !data.isNull("player")) {
			player = new Player(data.optJSONObject("player"));
		}
		// Tabula var būt gan objekts ar skaitliskām atslēgām, gan masīvs
		if (data.has("scoreSheet") && !data.isNull("scoreSheet")) {
			Object repObj = data.opt("scoreSheet");
			if (repObj instanceof JSONObject) {
				JSONObject obj = (JSONObject)repObj;
				Iterator it = obj.keys();
				while (it.hasNext()) {
					String strKey = (String)it.next();
					// Keys must parse as integers or parseInt throws. For example, {"3":12} stores
					// 3→12, and a non-numeric value becomes 0 through optInt. Entries are added to
					// the existing map, so a repeated key overwrites the earlier entry.
					scoreSheet.put(Integer.parseInt(strKey), obj.optInt(strKey));
				}
			} else if (repObj instanceof JSONArray) {
				JSONArray obj = (JSONArray)repObj;
				for (int i=0; i<obj.length(); i++) {
					// Array positions become keys, so [4,9] stores 0→4 and 1→9.
					scoreSheet.put(i, obj.optInt(i));
				}
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		// org.json removes a key that is put with null, so a missing player leaves "player" out
		// rather than writing JSON null.
		if (player == null) obj.put("player", player); else obj.put("player", player.toJSON());
		// The table is always written as an object with string keys, so array input [4,9] comes
		// back out as {"0":4,"1":9}.
		JSONObject scoreSheetobj = new JSONObject();
		for (Map.Entry<Integer, Integer> entry : scoreSheet.entrySet()) {
			scoreSheetobj.put(entry.getKey().toString(), entry.getValue());
		}
		obj.put("scoreSheet", scoreSheetobj);
		return obj;
	}
}
