/*
 * Decodes a single show flag tagged 3071 and encodes it back.
 */
package lv.zentabex.api.d.makoni.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SkinStatus extends ApiStruct {
	public boolean noCheck  = false;
	public SkinStatus(){
		_T  = 3071;
		_CL  = "D\\Makoni__SkinStatus";
	}
	public SkinStatus(JSONObject o, boolean noCheck) throws Exception {
		_T  = 3071;
		_CL  = "D\\Makoni__SkinStatus";
		this.noCheck = noCheck;
		init(o);
	}
	public SkinStatus(JSONObject o) throws Exception {
		_T  = 3071;
		_CL  = "D\\Makoni__SkinStatus";
		init(o);
	}
	/**
	 * Null comes back for a null object, a missing "_t" or any other tag, so a caller can try
	 * several struct types on one object in turn.
	 */
	public static SkinStatus cast(JSONObject o) throws Exception {
		if (o != null && o.has("_t")) {
			if (o.optInt("_t") != 3071) return null;
			return new SkinStatus(o);
		}
		return null;
	}

	public void init(JSONObject o) throws Exception {
		if (o == null) return;
		if (!noCheck && o.has("_t")&& o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// show is null when the key is missing or JSON null, so null, true and false are three
		// distinct states.
		this.show = o.isNull("show") ? null : o.optBoolean("show");
	}
	public Boolean show;
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("show", show);
		return o;
	}
}
