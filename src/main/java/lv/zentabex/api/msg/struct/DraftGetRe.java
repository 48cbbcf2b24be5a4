package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response wrapping one draft mail; constructors set _T before init because init compares "_t"
 * against it.
 */
public class DraftGetRe extends ApiStruct {
	
	public boolean noCheck = false;
	
	/**
	 * Mail object
	 */
	public DraftMail mail;
	
	public DraftGetRe() {
		super();
		this._T = 177;
		this._CL = "Msg__DraftGetRe";
	}

	/**
	 * internal method
	 * @param items
	 * @param noCheck
	 * @throws Exception
	 */
	public DraftGetRe(JSONObject items, boolean noCheck) throws Exception {
		super();
		this._T = 177;
		this._CL = "Msg__DraftGetRe";
		this.noCheck = noCheck;
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public DraftGetRe(JSONObject items) throws Exception {
		super();
		this._T = 177;
		this._CL = "Msg__DraftGetRe";
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @return
	 * @throws Exception
	 */
	public static DraftGetRe cast(JSONObject items) throws Exception {
		if(items == null) {
			return null;
		}
		if(items.has("_t")) {
			if(items.optInt("_t") != 177) {
				return null;
			}
		} else {
			return null;
		}
		return new DraftGetRe(items);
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
		if(!this.noCheck) {
			if(items.has("_t")) {
				if(items.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}
		// VALUE				=> mail
		if(items.has("mail") && !items.isNull("mail")) {
			// Built with the DraftMail constructor rather than cast, so a nested object lacking
			// "_t" is still parsed.
			this.mail = new DraftMail(items.optJSONObject("mail"));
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
