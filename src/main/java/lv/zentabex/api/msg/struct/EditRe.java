package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edit reply carrying one Mail; init checks "_t" against _T, so constructors set _T first.
 */
public class EditRe extends ApiStruct {
	
	public boolean noCheck = false;
	
	/**
	 * Mail object
	 */
	public Mail mail;
	
	public EditRe() {
		super();
		this._T = 1789;
		this._CL = "Msg__EditRe";
	}

	/**
	 * internal method
	 * @param items
	 * @param noCheck
	 * @throws Exception
	 */
	public EditRe(JSONObject items, boolean noCheck) throws Exception {
		super();
		this._T = 1789;
		this._CL = "Msg__EditRe";
		this.noCheck = noCheck;
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public EditRe(JSONObject items) throws Exception {
		super();
		this._T = 1789;
		this._CL = "Msg__EditRe";
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @return
	 * @throws Exception
	 */
	public static EditRe cast(JSONObject items) throws Exception {
		if(items == null) {
			return null;
		}
		if(items.has("_t")) {
			if(items.optInt("_t") != 1789) {
				return null;
			}
		} else {
			return null;
		}
		return new EditRe(items);
	}
	
	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public void init(JSONObject items) throws Exception {
		if(items == null) {
			return;
		}
		// A present "_t" that differs throws; a missing one passes, whereas cast returns null for
		// it.
		if(!this.noCheck) {
			if(items.has("_t")) {
				if(items.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}
		// VALUE				=> mail
		if(items.has("mail") && !items.isNull("mail")) {
			// Goes through Mail.cast rather than a constructor, so any type filtering is Mail's,
			// not this class's check.
			this.mail = Mail.cast(items.optJSONObject("mail"));
		}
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
		// VALUE				=> mail
		if(this.mail == null) {
			out.put("mail", this.mail);
		} else {
			out.put("mail", this.mail.toJSON());
		}
		return out;
	}
	
}
