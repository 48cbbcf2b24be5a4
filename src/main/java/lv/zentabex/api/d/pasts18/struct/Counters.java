/*
 * Holds counter values with type code 4191, read from JSON by init and written back under the same
 * keys by toJSON. After init the integer counters are never null, while the three flags can stay
 * null.
 */
package lv.zentabex.api.d.pasts18.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

	public Integer badge;
	public Integer badgeNew;
	public Boolean isPaid;
	public Integer recCount;
	public Boolean sentToAll;
	public Boolean unsubscribed;

	public boolean noCheck = false;

	public Counters() {
		super();
		_T = 4191;
		_CL = "D\\Pasts18__Counters";
	}

	public Counters(JSONObject json, boolean noCheck) throws Exception {
		super();
		_T = 4191;
		_CL = "D\\Pasts18__Counters";
		this.noCheck = noCheck;
		init(json);
	}

	public Counters(JSONObject json) throws Exception {
		super();
		_T = 4191;
		_CL = "D\\Pasts18__Counters";
		init(json);
	}

	/**
	 * Gives null for a null object, for a missing "_t" or for any code other than 4191.
	 */
	public static Counters cast(JSONObject json) throws Exception {
		if (json == null) return null;
		if (json.has("_t")) {
			if (json.optInt("_t") != 4191) return null;
			return new Counters(json);
		}
		return null;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		// Only the two-argument constructor sets noCheck, and it does so before init runs.
		if (!noCheck) {
			if ((json.has("_t")) && (json.optInt("_t") != _T))
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}


		// optInt yields 0 for a missing or unparsable badge, so a real 0 cannot be told apart from
		// an absent value.
		badge = json.optInt("badge");


		badgeNew = json.optInt("badgeNew");


		// isNull is true both for a missing key and for a JSON null, so either case leaves isPaid
		// null; a present value is read through optBoolean.
		if (json.isNull("isPaid")) { isPaid = null; } else { isPaid = json.optBoolean("isPaid"); }


		recCount = json.optInt("recCount");


		if (json.isNull("sentToAll")) { sentToAll = null; } else { sentToAll = json.optBoolean("sentToAll"); }


		if (json.isNull("unsubscribed")) { unsubscribed = null; } else { unsubscribed = json.optBoolean("unsubscribed"); }


	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);


		json.put("badge", badge);


		json.put("badgeNew", badgeNew);


		// Null flags are put as null, which drops those keys from the output.
		json.put("isPaid", isPaid);


		json.put("recCount", recCount);


		json.put("sentToAll", sentToAll);


		json.put("unsubscribed", unsubscribed);


		return json;
	}
}
