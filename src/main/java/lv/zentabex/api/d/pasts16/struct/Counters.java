/*
 * Holds counter values and flags read from a JSON object by init and written back by toJSON. It
 * uses the same noCheck switch and type check as the other structs: init throws on a present "_t"
 * that differs from _T unless noCheck is set. cast returns null instead of throwing.
 */
package lv.zentabex.api.d.pasts16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
	public Integer badge;
	public Boolean badgeNew;
	public Boolean isPaid;
	public Integer recCount;
	public Boolean sentToAll;
	public Boolean unsubscribed;

	public boolean noCheck = false;

	public Counters() {
		_T = 2560;
		_CL = "D\\Pasts16__Counters";
	}

	public Counters(JSONObject json, boolean noCheck) throws Exception {
		_T = 2560;
		_CL = "D\\Pasts16__Counters";
		this.noCheck = noCheck;
		init(json);
	}

	public Counters(JSONObject json) throws Exception {
		_T = 2560;
		_CL = "D\\Pasts16__Counters";
		init(json);
	}

	public static Counters cast(JSONObject json) throws Exception {
		if (json == null)
			return null;
		else if (!json.has("_t"))
			return null;
		if (json.optInt("_t") != 2560)
			return null;

		return new Counters(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;

		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T
					+ "; Check your API SDK version!!!");

		// badge and recCount use optInt, so a missing or null value reads as 0. The Boolean fields
		// keep null in that case.
		badge = json.optInt("badge");
		// isNull is true both for a missing key and for JSON null, and badgeNew stays null then. A
		// present value that is not a boolean or a "true"/"false" string reads as false through
		// optBoolean.
		badgeNew = json.isNull("badgeNew") ? null : json
				.optBoolean("badgeNew");
		isPaid = json.isNull("isPaid") ? null : json
				.optBoolean("isPaid");
		recCount = json.optInt("recCount");
		sentToAll = json.isNull("sentToAll") ? null : json
				.optBoolean("sentToAll");
		unsubscribed = json.isNull("unsubscribed") ? null : json
				.optBoolean("unsubscribed");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// Null Boolean fields are dropped from the output by put. badge and recCount are non-null
		// after init, so they are written unless set to null by hand.
		json.put("_t", _T);
		json.put("badge", badge);
		json.put("badgeNew", badgeNew);
		json.put("isPaid", isPaid);
		json.put("recCount", recCount);
		json.put("sentToAll", sentToAll);
		json.put("unsubscribed", unsubscribed);
		return json;
	}
}
