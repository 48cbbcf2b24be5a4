/*
 * Decodes a counters record from a JSON object tagged "_t" 3047 and encodes it back with toJSON.
 * The JSON constructors set the tag and then call init, which checks "_t" and copies each field.
 * cast returns null instead of throwing when the tag is absent or different.
 */
package lv.zentabex.api.d.makoni.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
	public boolean noCheck  = false;
	public Counters(){
		_T  = 3047;
		_CL  = "D\\Makoni__Counters";
	}
	public Counters(JSONObject o, boolean noCheck) throws Exception {
		_T  = 3047;
		_CL  = "D\\Makoni__Counters";
		this.noCheck = noCheck;
		init(o);
	}
	public Counters(JSONObject o) throws Exception {
		_T  = 3047;
		_CL  = "D\\Makoni__Counters";
		init(o);
	}
	public static Counters cast(JSONObject o) throws Exception {
		if (o != null && o.has("_t")) {
			if (o.optInt("_t") != 3047) return null;
			return new Counters(o);
		}
		return null;
	}

	public void init(JSONObject o) throws Exception {
		if (o == null) return;
		// A missing "_t" passes. A different one throws unless noCheck was set before init.
		if (!noCheck && o.has("_t")&& o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// optInt gives 0 for a missing key, so {"_t":3047} yields badge, prize and tickets of 0.
		// The Boolean fields are read through isNull and stay null instead.
		this.badge = o.optInt("badge");
		this.badgeNew = o.isNull("badgeNew") ? null : o.optBoolean("badgeNew");
		this.isPaid = o.isNull("isPaid") ? null : o.optBoolean("isPaid");
		this.prize = o.optInt("prize");
		this.tickets = o.optInt("tickets");
		this.unsubscribed = o.isNull("unsubscribed") ? null : o.optBoolean("unsubscribed");
	}
	public Integer badge;
	public Boolean badgeNew;
	/**
	 Флаг, отражающий статус подписки
	*/
	public Boolean isPaid;
	/**
	 Суммарное значение призового фонда
	*/
	public Integer prize;
	/**
	 Количество билетов текущего пользователя
	*/
	public Integer tickets;
	public Boolean unsubscribed;
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		// org.json put with a null value removes the key, so null fields are left out of the
		// result.
		o.put("_t", _T);
		o.put("badge", badge);
		o.put("badgeNew", badgeNew);
		o.put("isPaid", isPaid);
		o.put("prize", prize);
		o.put("tickets", tickets);
		o.put("unsubscribed", unsubscribed);
		return o;
	}
}
