/*
 * Converts between a JSON object tagged "_t" 2471 and four counter fields, in both directions. The
 * static cast method checks the tag before building an object. Each constructor fills in the tag,
 * then calls init, which copies the fields out of the JSON. toJSON starts from the base class's
 * JSON, then writes the tag and the fields back.
 */
package lv.zentabex.api.d.latvijasraksti.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

	/* コンストラクタ */

	public Counters() {
		super();
		this._T = 2471;
		this._CL = "D\\Latvijasraksti__Counters";
	}

	public Counters(JSONObject json, boolean nocheck) throws Exception {
		super();
		this._T = 2471;
		this._CL = "D\\Latvijasraksti__Counters";
		// noCheck has to be set before init runs, because init reads it to decide whether a
		// different "_t" throws.
		this.noCheck = nocheck;
		init(json);
	}

	public Counters(JSONObject json) throws Exception {
		super();
		this._T = 2471;
		this._CL = "D\\Latvijasraksti__Counters";
		init(json);
	}

	public static Counters cast(JSONObject json) throws Exception{
		Counters obj = null;
		// A null object, or one with no "_t", leaves obj null, so cast returns null in both cases;
		// only a matching tag reaches the constructor.
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2471){
				return null;
			}
			obj = new Counters(json);
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		// json[_t]との一致 //

		if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// optInt gives 0 when "badge" is missing or not a number, so badge is never null after
		// init; isNull treats a missing key like JSON null, so the three Boolean fields below stay
		// null in that case.
		this.badge = json.optInt("badge");
		this.badgeNew = json.isNull("badgeNew") ? null : json.optBoolean("badgeNew");
		this.isPaid = json.isNull("isPaid") ? null : json.optBoolean("isPaid");
		this.unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// json[_t]を追加 //

		json.put("_t", _T);

		// Each of these fields is boxed, so this goes to put(String, Object); putting null there
		// removes the key, so null fields are left out of the output.
		json.put("badge", badge);
		json.put("badgeNew", badgeNew);
		json.put("isPaid", isPaid);
		json.put("unsubscribed", unsubscribed);

		return json;
	}

	/* メンバ変数 */

	public boolean noCheck = false;

	public Integer badge;

	public Boolean badgeNew;

	public Boolean isPaid;

	public Boolean unsubscribed;

}
