/*
 * Maps a player list response, type code 4080, between a JSON object and a list of Player objects.
 * init checks _t unless noCheck is set and adds a Player for each element of the players array;
 * toJSON serializes each back into a new array.
 */
package lv.zentabex.api.d.liesmins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayersRe extends ApiStruct
{
	public List<Player> players;

	public boolean noCheck = false;

	public GetPlayersRe()
	{
		_T = 4080;
		_CL = "D\\Liesmins__GetPlayersRe";

		players = new ArrayList<Player>();
	}

	public GetPlayersRe(JSONObject data, boolean no_check)
			throws Exception
	{
		_T = 4080;
		_CL = "D\\Liesmins__GetPlayersRe";
		// Created before init, which appends to it; an absent players key leaves it empty.
		players = new ArrayList<Player>();
		noCheck = no_check;
		init(data);
	}

	public GetPlayersRe(JSONObject data) throws Exception
	{
		_T = 4080;
		_CL = "D\\Liesmins__GetPlayersRe";
		players = new ArrayList<Player>();
		init(data);
	}

	public static GetPlayersRe cast(JSONObject object)
			throws Exception
	{
		if (object == null || !object.has("_t"))
			return null;

		if (object.optInt("_t") != 4080)
			return null;

		return new GetPlayersRe(object);
	}

	public void init(JSONObject data) throws Exception
	{
		if (data == null)
			return;

		if (!noCheck)
		{
			if (data.has("_t") && data.optInt("_t") != _T)
				throw new Exception("Undefined type " + _T
						+ "; Check your API SDK version!!!");
		}

		if (!(!data.has("players") || data.isNull("players")))
		{
			JSONArray o = data.optJSONArray("players");
			for (int i = 0; i < o.length(); i++)
			{
				// Elements are built with the one-argument constructor, so this object's noCheck
				// is not passed on.
				players.add(new Player(o.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o = super.toJSON();
		o.put("_t", _T);

		{
			JSONArray _players = new JSONArray();
			for (Player it : players)
			{
				_players.put(it.toJSON());
			}
			// Always written, as an empty array when the list is empty.
			o.put("players", _players);
		}
		return o;
	}
}
