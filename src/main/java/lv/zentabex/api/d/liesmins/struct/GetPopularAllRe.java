/*
 * Maps a popular-users page response, type code 4083, between a JSON object and typed fields: a
 * paid flag, pgs, total and a list of Player objects under users. init checks _t unless noCheck is
 * set, reads the scalars, then fills the list; toJSON writes them back in the same order.
 */
package lv.zentabex.api.d.liesmins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPopularAllRe extends ApiStruct
{
	public Boolean paid;
	public Integer pgs;
	public Integer total;
	public List<Player> users;

	public boolean noCheck = false;

	public GetPopularAllRe()
	{
		_T = 4083;
		_CL = "D\\Liesmins__GetPopularAllRe";

		users = new ArrayList<Player>();
	}

	public GetPopularAllRe(JSONObject data, boolean no_check)
			throws Exception
	{
		_T = 4083;
		_CL = "D\\Liesmins__GetPopularAllRe";
		// Created ahead of init, which only appends, so calling init twice would list each user
		// twice.
		users = new ArrayList<Player>();
		noCheck = no_check;
		init(data);
	}

	public GetPopularAllRe(JSONObject data) throws Exception
	{
		_T = 4083;
		_CL = "D\\Liesmins__GetPopularAllRe";
		users = new ArrayList<Player>();
		init(data);
	}

	public static GetPopularAllRe cast(JSONObject object)
			throws Exception
	{
		if (object == null || !object.has("_t"))
			return null;

		if (object.optInt("_t") != 4083)
			return null;

		return new GetPopularAllRe(object);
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

		// paid is null when the key is absent or null; a value that is not a boolean reads as
		// false.
		paid = (data.isNull("paid") ? null : data
				.optBoolean("paid"));
		pgs = data.optInt("pgs");
		total = data.optInt("total");

		if (!(!data.has("users") || data.isNull("users")))
		{
			JSONArray o = data.optJSONArray("users");
			for (int i = 0; i < o.length(); i++)
			{
				// Users are read as Player, the same type GetPlayersRe holds.
				users.add(new Player(o.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o = super.toJSON();
		o.put("_t", _T);

		o.put("paid", paid);
		o.put("pgs", pgs);
		o.put("total", total);
		{
			JSONArray _users = new JSONArray();
			for (Player it : users)
			{
				_users.put(it.toJSON());
			}
			o.put("users", _users);
		}
		return o;
	}
}
