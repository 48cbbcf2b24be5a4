/*
 * Describes one participant by egg count, next-eggs count, points and a linked User; Counters and
 * FightResult build it through its constructor, and toJSON writes it back.
 */
package lv.zentabex.api.d.lieldienas17.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct
{
	/** int */
	public Integer eggs;

	/** int */
	@Nullable
	public Integer nextEggs;

	/** int Score */
	public Integer points;

	/** User User */
	public User user;


	public boolean noCheck = false;



	public Player() {
		_T = 2985;
		_CL = "D\\Lieldienas17__Player";
	}

	public Player(JSONObject data, boolean noCheck) throws Exception {
		_T = 2985;
		_CL = "D\\Lieldienas17__Player";

		this.noCheck = noCheck;
		init(data);
	}

	public Player(JSONObject data) throws Exception {
		_T = 2985;
		_CL = "D\\Lieldienas17__Player";

		init(data);
	}

	public static Player cast(JSONObject data) throws Exception{
		Player u = null;

		if(data != null && data.has("_t")){
			if(data.optInt("_t") != 2985)
				return null;
			else u = new Player(data);
		}
		return u;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null)
			return;

		// The type check runs only when "_t" is present, so untagged input such as {"eggs":3}
		// parses, giving eggs 3, points 0 and nextEggs null.
		if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		eggs = data.optInt("eggs");

		// Unlike eggs and points, nextEggs stays null when the key is missing or JSON null; a
		// present value goes through optInt, giving 0 when it cannot be read as a number.
		nextEggs = (data.isNull("nextEggs") ? null : data.optInt("nextEggs", 0));

		points = data.optInt("points");

		if(data.has("user") && !data.isNull("user")){
			user = User.cast(data.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject jso = super.toJSON();
		jso.put("_t", _T);

		jso.put("eggs", eggs);

		// A null nextEggs leaves the key out of the output, since org.json's put removes it for
		// null.
		jso.put("nextEggs", nextEggs);

		jso.put("points", points);

		if(user == null) jso.put("user", user);
		else jso.put("user", user.toJSON());

		return jso;
	}
}
