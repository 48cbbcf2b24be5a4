/*
 * Holds a winner number, an optional error string and two nested Player objects, friend and me;
 * init fills them from JSON and toJSON writes them back.
 */
package lv.zentabex.api.d.lieldienas17.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FightResult extends ApiStruct
{
	/** int */
	public Integer winner;

	/** Player */
	public Player friend;

	/** Player */
	public Player me;

	/** string Error in case of failure */
	@Nullable
	public String error;


	public boolean noCheck = false;



	public FightResult() {
		_T = 2990;
		_CL = "D\\Lieldienas17__FightResult";
	}

	public FightResult(JSONObject data, boolean noCheck) throws Exception {
		_T = 2990;
		_CL = "D\\Lieldienas17__FightResult";

		this.noCheck = noCheck;
		init(data);
	}

	public FightResult(JSONObject data) throws Exception {
		_T = 2990;
		_CL = "D\\Lieldienas17__FightResult";

		init(data);
	}

	public static FightResult cast(JSONObject data) throws Exception{
		FightResult u = null;

		if(data != null && data.has("_t")){
			if(data.optInt("_t") != 2990)
				return null;
			else u = new FightResult(data);
		}
		return u;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null)
			return;

		if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// A missing or non-numeric winner reads as 0.
		winner = data.optInt("winner");

		// error stays null unless the key holds a non-null value; optString then yields its text,
		// with a number turned into its string form.
		if(data.has("error") && !data.isNull("error")){
			error = data.optString("error", null);
		}

		if(data.has("friend") && !data.isNull("friend")){
			// Built with the constructor, so a nested object whose "_t" differs from the Player
			// code throws instead of being skipped.
			friend = new Player(data.optJSONObject("friend"));
		}

		if(data.has("me") && !data.isNull("me")){
			me = new Player(data.optJSONObject("me"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject jso = super.toJSON();
		jso.put("_t", _T);

		// A null error is dropped from the output, because org.json's put removes the key for a
		// null value; the same holds for null friend and me.
		jso.put("error", error);

		if(friend == null) jso.put("friend", friend);
		else jso.put("friend", friend.toJSON());

		if(me == null) jso.put("me", me);
		else jso.put("me", me.toJSON());

		jso.put("winner", winner);

		return jso;
	}
}
