/*
 * Holds a game state: two nullable flags, a nested Players group and a TypeItem. init fills them
 * from JSON after the _t check, delegating the nested objects to their constructors. toJSON writes
 * them back, serializing nested objects only when they are set. cast returns null rather than
 * throwing when _t is absent or belongs to another type.
 */
package lv.zentabex.api.d.putni.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Game extends ApiStruct {
	public Boolean frfr;
	public Boolean limitWarn;
	public Players players;
	public TypeItem typeItem;
	public Game(){
		_T = 1726;
		_CL = "D\\Putni__Game";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("frfr", frfr);
		result.put("limitWarn", limitWarn);
		// A null players is put as null, which org.json treats as removing the key, so the output
		// has no players entry.
		if(players==null) result.put("players", players);
		else result.put("players", players.toJSON());
		if(typeItem==null) result.put("typeItem", typeItem);
		else result.put("typeItem", typeItem.toJSON());
		return result;
	}


	/**
	 * Field initializers run before any constructor body, so this is false until the two-argument
	 * constructor overrides it before calling init.
	 */
	public boolean noCheck = false;
	public Game(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 1726;
		_CL = "D\\Putni__Game";
		this.noCheck = noCheck;
		init(jsonObject);
	}

	public Game(JSONObject jsonObject) throws Exception {
		_T = 1726;
		_CL = "D\\Putni__Game";
		init(jsonObject);
	}

	/**
	 * Returns null for a null object, a missing _t or any _t other than the Game code. Otherwise
	 * it builds the Game, whose init check then always passes.
	 */
	public static Game cast(JSONObject jsonObject) throws Exception {
		if(jsonObject==null||!jsonObject.has("_t")) return null;
		if(jsonObject.optInt("_t")!=1726) return null;
		return new Game(jsonObject);
	}

	public void init(JSONObject jsonObject) throws Exception  {
		if (jsonObject == null) return;
		if (!noCheck&&jsonObject.has("_t")) {
			int type = jsonObject.optInt("_t");
			if (type!=_T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// isNull is true for a missing key as well as an explicit null, so both leave the flag
		// null. A present non-boolean value gives false.
		frfr = jsonObject.isNull("frfr") ? null : jsonObject.optBoolean("frfr");
		limitWarn = jsonObject.isNull("limitWarn") ? null : jsonObject.optBoolean("limitWarn");
		// Nested objects are built only when present and not null. Otherwise the field keeps its
		// earlier value, which is null on a fresh Game.
		if (jsonObject.has("players") && !jsonObject.isNull("players"))
			players = new Players(jsonObject.optJSONObject("players"));
		if (jsonObject.has("typeItem") && !jsonObject.isNull("typeItem"))
			typeItem = new TypeItem(jsonObject.optJSONObject("typeItem"));
	}
}
