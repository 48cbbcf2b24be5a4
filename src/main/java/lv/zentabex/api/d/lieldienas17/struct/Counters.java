/*
 * Carries two nullable flags, a count and a nested Player named me; init reads them from JSON and
 * toJSON writes them back under the same keys.
 */
package lv.zentabex.api.d.lieldienas17.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct
{
	/** bool */
	public Boolean eggPopup;

	/** Player */
	public Player me;

	/** int */
	public Integer nextEggs;

	/** bool */
	public Boolean unsubscribed;


	public boolean noCheck = false;



	public Counters() {
		_T = 2981;
		_CL = "D\\Lieldienas17__Counters";
	}

	public Counters(JSONObject data, boolean noCheck) throws Exception {
		_T = 2981;
		_CL = "D\\Lieldienas17__Counters";

		this.noCheck = noCheck;
		init(data);
	}

	public Counters(JSONObject data) throws Exception {
		_T = 2981;
		_CL = "D\\Lieldienas17__Counters";

		init(data);
	}

	public static Counters cast(JSONObject data) throws Exception{
		Counters u = null;

		if(data != null && data.has("_t")){
			if(data.optInt("_t") != 2981)
				return null;
			else u = new Counters(data);
		}
		return u;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null)
			return;

		if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// isNull is true both for a missing key and for JSON null, so the flag stays null in
		// either case; a present value goes through optBoolean, which falls back to false.
		eggPopup = (data.isNull("eggPopup") ? null : data.optBoolean("eggPopup", false));

		if(data.has("me") && !data.isNull("me")){
			// Built with the Player constructor rather than Player.cast, so a "me" object lacking
			// "_t" is still parsed, while one with a different "_t" throws.
			me = new Player(data.optJSONObject("me"));
		}

		nextEggs = data.optInt("nextEggs");

		unsubscribed = (data.isNull("unsubscribed") ? null : data.optBoolean("unsubscribed", false));
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject jso = super.toJSON();
		jso.put("_t", _T);

		jso.put("eggPopup", eggPopup);

		// org.json's put removes the key when given null, so a null me or flag is left out of the
		// output.
		if(me == null) jso.put("me", me);
		else jso.put("me", me.toJSON());

		jso.put("nextEggs", nextEggs);

		jso.put("unsubscribed", unsubscribed);

		return jso;
	}
}
