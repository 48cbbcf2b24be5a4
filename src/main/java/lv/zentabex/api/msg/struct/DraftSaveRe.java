package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to saving a draft, carrying its mail id.
 */
public class DraftSaveRe extends ApiStruct {
	
	public boolean noCheck = false;
	
	/**
	 * Mail id
	 */
	public Long mid;
	
	public DraftSaveRe() {
		super();
		this._T = 162;
		this._CL = "Msg__DraftSaveRe";
	}

	/**
	 * internal method
	 * @param items
	 * @param noCheck
	 * @throws Exception
	 */
	public DraftSaveRe(JSONObject items, boolean noCheck) throws Exception {
		super();
		this._T = 162;
		this._CL = "Msg__DraftSaveRe";
		this.noCheck = noCheck;
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public DraftSaveRe(JSONObject items) throws Exception {
		super();
		this._T = 162;
		this._CL = "Msg__DraftSaveRe";
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @return
	 * @throws Exception
	 */
	public static DraftSaveRe cast(JSONObject items) throws Exception {
		if(items == null) {
			return null;
		}
		if(items.has("_t")) {
			if(items.optInt("_t") != 162) {
				return null;
			}
		} else {
			return null;
		}
		return new DraftSaveRe(items);
	}
	
	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public void init(JSONObject items) throws Exception {
		// A null payload leaves mid null; otherwise mid is set, with a missing or non-numeric
		// value read as 0.
		if(items == null) {
			return;
		}
		// Only a present "_t" that differs from _T throws; a missing "_t" passes, unlike in cast,
		// which returns null.
		if(!this.noCheck) {
			if(items.has("_t")) {
				if(items.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}
		// VALUE				=> mid
		this.mid = items.optLong("mid");
	}
	
	/**
	 * internal method
	 * @return
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// VALUE				=> _t
		out.put("_t", this._T);
		// VALUE				=> mid
		out.put("mid", this.mid);
		return out;
	}
	
}
