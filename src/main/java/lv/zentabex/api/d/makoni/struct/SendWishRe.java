/*
 * Decodes the two-flag reply tagged 3054 and encodes it back. Both flags are tri-state: they are
 * null when the key is missing or JSON null.
 */
package lv.zentabex.api.d.makoni.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SendWishRe extends ApiStruct {
	/**
	 * When true, init accepts any "_t". It only has effect if set before init runs, as the
	 * two-argument constructor does.
	 */
	public boolean noCheck  = false;
	public SendWishRe(){
		_T  = 3054;
		_CL  = "D\\Makoni__SendWishRe";
	}
	public SendWishRe(JSONObject o, boolean noCheck) throws Exception {
		_T  = 3054;
		_CL  = "D\\Makoni__SendWishRe";
		this.noCheck = noCheck;
		init(o);
	}
	public SendWishRe(JSONObject o) throws Exception {
		_T  = 3054;
		_CL  = "D\\Makoni__SendWishRe";
		init(o);
	}
	public static SendWishRe cast(JSONObject o) throws Exception {
		if (o != null && o.has("_t")) {
			if (o.optInt("_t") != 3054) return null;
			return new SendWishRe(o);
		}
		return null;
	}

	public void init(JSONObject o) throws Exception {
		if (o == null) return;
		if (!noCheck && o.has("_t")&& o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// optBoolean turns any value that is neither a boolean nor the string "true" or "false"
		// into false, so only absence or null gives null.
		this.ok = o.isNull("ok") ? null : o.optBoolean("ok");
		this.ticket = o.isNull("ticket") ? null : o.optBoolean("ticket");
	}
	public Boolean ok;
	public Boolean ticket;
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("ok", ok);
		o.put("ticket", ticket);
		return o;
	}
}
