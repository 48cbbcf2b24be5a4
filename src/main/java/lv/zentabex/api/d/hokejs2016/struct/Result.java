/*
 * Reads one game result and writes it back: the game, its score, per-player results keyed by
 * integer, the place among friends and total points. Each nested PlayerScore is built with its
 * one-argument constructor, which keeps type checking on. As a result, one lineup entry whose "_t"
 * differs from PlayerScore's code makes this whole init throw.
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
 * Spēles rezultātu konteiners
 */
public class Result extends ApiStruct {
	/**
	 * Spēle
	 */
	public Game game;
	/**
	 * The game score
	 */
	public GameScore gameScore;
	/**
	 * Spēlētāju rezultātu saraksts
	 */
	public Map<Integer, PlayerScore> lineupResults = new HashMap<Integer, PlayerScore>();
	/**
	 * Vieta draugu vidū
	 */
	public Integer placeFriends;
	/**
	 * Kopējais punktu skaits
	 */
	public Integer totalPoints;

	public boolean noCheck = false;

	public Result() {
		this._T = 1809;
		this._CL = "D\\Hokejs2016__Result";
	}

	public Result(JSONObject data, boolean notypecheck) throws Exception {
		this._T = 1809;
		this._CL = "D\\Hokejs2016__Result";
		noCheck = notypecheck;
		init(data);
	}

	public Result(JSONObject data) throws Exception {
		this._T = 1809;
		this._CL = "D\\Hokejs2016__Result";
		init(data);
	}

	/** Atgriež null, ja objektam nav "_t" vai tips nesakrīt */
	public static Result cast(JSONObject data) throws Exception {
		if (data == null || !data.has("_t")) return null;
		if (data.optInt("_t") == 1809) return new Result(data);
		else return null;
	}

	public void init(JSONObject data) throws Exception {
		if (data == null) return;
		if (!noCheck && data.has("_t")) {
			int tc =  data.optInt("_t");
			if (tc != _T)
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		if (data.has("game") && !data.isNull("game")) {
			game = new Game(data.optJSONObject("game"));
		}
		if (data.has("gameScore") && !data.isNull("gameScore")) {
			gameScore = new GameScore(data.optJSONObject("gameScore"));
		}
		if (data.has("lineupResults") && !data.isNull("lineupResults")) {
			Object repObj = data.opt("lineupResults");
			if (repObj instanceof JSONObject) {
				JSONObject obj = (JSONObject)repObj;
				Iterator it = obj.keys();
				while (it.hasNext()) {
					String strKey = (String)it.next();
					// Keys must parse as integers. Each PlayerScore is type-checked, so an entry
					// carrying a "_t" other than 1807 throws here.
					lineupResults.put(Integer.parseInt(strKey), new PlayerScore(obj.optJSONObject(strKey)));
				}
			} else if (repObj instanceof JSONArray) {
				JSONArray obj = (JSONArray)repObj;
				for (int i=0; i<obj.length(); i++) {
					// Array positions become keys, so the second lineup element is stored under 1.
					lineupResults.put(i, new PlayerScore(obj.optJSONObject(i)));
				}
			}
		}
		// optInt yields 0 when the key is missing, null or non-numeric. Once init has read data,
		// both fields are therefore non-null; they stay null only when no data was read.
		placeFriends = data.optInt("placeFriends");
		totalPoints = data.optInt("totalPoints");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		if (game == null) obj.put("game", game); else obj.put("game", game.toJSON());
		if (gameScore == null) obj.put("gameScore", gameScore); else obj.put("gameScore", gameScore.toJSON());
		JSONObject lineupResultsobj = new JSONObject();
		for (Map.Entry<Integer, PlayerScore> entry : lineupResults.entrySet()) {
			// The lineup is always written as an object with string keys, whatever shape it
			// arrived in.
			lineupResultsobj.put(entry.getKey().toString(), entry.getValue().toJSON());
		}
		obj.put("lineupResults", lineupResultsobj);
		// org.json drops keys put with null, so a Result that was never filled omits placeFriends
		// and totalPoints.
		obj.put("placeFriends", placeFriends);
		obj.put("totalPoints", totalPoints);
		return obj;
	}
}
