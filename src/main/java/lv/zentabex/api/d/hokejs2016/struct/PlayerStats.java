/*
 * Converts a JSON object into a game list plus three lookup tables, and writes them back. Game
 * scores are keyed by string, while players and points items are keyed by integer. After the
 * optional "_t" check, init fills each field whose key is present and not null, and it ignores
 * keys it does not know. Each table accepts either a JSON object or an array, and the nested game
 * list, players and points items are built through their own JSON constructors. toJSON always
 * emits the tables as objects keyed by string.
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
 * Spēlētāju statistika
 */
public class PlayerStats extends ApiStruct {
	/**
	 * Spēļu saraksts
	 */
	public GameList gameList;
	/**
	 * Spēļu rezultātu saraksts
	 */
	public Map<String, String> gameScores = new HashMap<String, String>();
	/**
	 * Spēlētāju saraksts
	 */
	public Map<Integer, Player> playerList = new HashMap<Integer, Player>();
	/**
	 * Punktu saraksts
	 */
	public Map<Integer, GamePointsItem> stats = new HashMap<Integer, GamePointsItem>();

	public boolean noCheck = false;

	public PlayerStats() {
		this._T = 1837;
		this._CL = "D\\Hokejs2016__PlayerStats";
	}

	/**
	 * noCheck must be assigned before init runs, because init reads it to decide whether to
	 * compare "_t".
	 */
	public PlayerStats(JSONObject data, boolean notypecheck) throws Exception {
		this._T = 1837;
		this._CL = "D\\Hokejs2016__PlayerStats";
		noCheck = notypecheck;
		init(data);
	}

	public PlayerStats(JSONObject data) throws Exception {
		this._T = 1837;
		this._CL = "D\\Hokejs2016__PlayerStats";
		init(data);
	}

	/** Atgriež null, ja objektam nav "_t" vai tips nesakrīt */
	public static PlayerStats cast(JSONObject data) throws Exception {
		if (data == null || !data.has("_t")) return null;
		if (data.optInt("_t") == 1837) return new PlayerStats(data);
		else return null;
	}

	public void init(JSONObject data) throws Exception {
		if (data == null) return;
		// Same check as the other structs: it runs only when "_t" exists and throws on any other
		// code.
		if (!noCheck && data.has("_t")) {
			int tc =  data.optInt("_t");
			if (tc != _T)
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		if (data.has("gameList") && !data.isNull("gameList")) {
			gameList = new GameList(data.optJSONObject("gameList"));
		}
		if (data.has("gameScores") && !data.isNull("gameScores")) {
			Object repObj = data.opt("gameScores");
			if (repObj instanceof JSONObject) {
				JSONObject obj = (JSONObject)repObj;
				Iterator it = obj.keys();
				while (it.hasNext()) {
					String strKey = (String)it.next();
					// optString with a null default keeps JSON null as Java null and turns numbers
					// into text. For example, {"12":"3:1"} stores "12"→"3:1".
					gameScores.put(strKey, obj.optString(strKey, null));
				}
			} else if (repObj instanceof JSONArray) {
				JSONArray obj = (JSONArray)repObj;
				for (int i=0; i<obj.length(); i++) {
					// Array indices become string keys, so ["3:1","2:2"] gives "0"→"3:1" and
					// "1"→"2:2".
					gameScores.put(""+i, obj.optString(i, null));
				}
			}
		}
		if (data.has("playerList") && !data.isNull("playerList")) {
			Object repObj = data.opt("playerList");
			if (repObj instanceof JSONObject) {
				JSONObject obj = (JSONObject)repObj;
				Iterator it = obj.keys();
				while (it.hasNext()) {
					String strKey = (String)it.next();
					// Keys must parse as integers, otherwise parseInt throws. Each value comes
					// from optJSONObject, which yields null for an entry that is not an object,
					// and is then handed to the Player constructor.
					playerList.put(Integer.parseInt(strKey), new Player(obj.optJSONObject(strKey)));
				}
			} else if (repObj instanceof JSONArray) {
				JSONArray obj = (JSONArray)repObj;
				for (int i=0; i<obj.length(); i++) {
					playerList.put(i, new Player(obj.optJSONObject(i)));
				}
			}
		}
		if (data.has("stats") && !data.isNull("stats")) {
			Object repObj = data.opt("stats");
			if (repObj instanceof JSONObject) {
				JSONObject obj = (JSONObject)repObj;
				Iterator it = obj.keys();
				while (it.hasNext()) {
					String strKey = (String)it.next();
					stats.put(Integer.parseInt(strKey), new GamePointsItem(obj.optJSONObject(strKey)));
				}
			} else if (repObj instanceof JSONArray) {
				JSONArray obj = (JSONArray)repObj;
				for (int i=0; i<obj.length(); i++) {
					// Array positions become integer keys 0, 1, 2 and so on, in array order.
					stats.put(i, new GamePointsItem(obj.optJSONObject(i)));
				}
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		// A null gameList is dropped by org.json, so the key is absent from the output.
		if (gameList == null) obj.put("gameList", gameList); else obj.put("gameList", gameList.toJSON());
		JSONObject gameScoresobj = new JSONObject();
		for (Map.Entry<String, String> entry : gameScores.entrySet()) {
			gameScoresobj.put(entry.getKey().toString(), entry.getValue());
		}
		obj.put("gameScores", gameScoresobj);
		JSONObject playerListobj = new JSONObject();
		for (Map.Entry<Integer, Player> entry : playerList.entrySet()) {
			// Every value stored in playerList and stats must be non-null here, because toJSON is
			// called on each one.
			playerListobj.put(entry.getKey().toString(), entry.getValue().toJSON());
		}
		obj.put("playerList", playerListobj);
		JSONObject statsobj = new JSONObject();
		for (Map.Entry<Integer, GamePointsItem> entry : stats.entrySet()) {
			statsobj.put(entry.getKey().toString(), entry.getValue().toJSON());
		}
		obj.put("stats", statsobj);
		return obj;
	}
}
