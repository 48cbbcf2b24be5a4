package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One emotion on a conversation, with its user count and whether the current user added it.
 */
public class Emo extends ApiStruct {
	
	public boolean noCheck = false;
	
	/**
	 * count of users with this emo on this conversation
	 */
	public Integer count;
	
	/**
	 * emo unique name
	 */
	public String emo;
	
	/**
	 * whether the current user has added this emo
	 */
	public Boolean my;
	
	public Emo() {
		super();
		this._T = 2777;
		this._CL = "Msg__Emo";
	}

	/**
	 * internal method
	 * @param items
	 * @param noCheck
	 * @throws Exception
	 */
	public Emo(JSONObject items, boolean noCheck) throws Exception {
		super();
		this._T = 2777;
		this._CL = "Msg__Emo";
		this.noCheck = noCheck;
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public Emo(JSONObject items) throws Exception {
		super();
		this._T = 2777;
		this._CL = "Msg__Emo";
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @return
	 * @throws Exception
	 */
	public static Emo cast(JSONObject items) throws Exception {
		if(items == null) {
			return null;
		}
		if(items.has("_t")) {
			if(items.optInt("_t") != 2777) {
				return null;
			}
		} else {
			return null;
		}
		return new Emo(items);
	}
	
	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public void init(JSONObject items) throws Exception {
		// A null payload leaves every field null. Otherwise a missing count reads as 0; my is null
		// when absent or JSON null, else whatever optBoolean reads.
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
		// VALUE				=> count
		this.count = items.optInt("count");
		// VALUE				=> emo
		if(items.has("emo") && !items.isNull("emo")) {
			this.emo = items.optString("emo", null);
		}
		// VALUE				=> my
		this.my = !items.isNull("my")  ? items.optBoolean("my") : null;
	}
	
	/**
	 * internal method
	 * @return
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		// Null fields are dropped from the output since org.json removes a key put with null, so
		// an unset my has no key.
		JSONObject out = super.toJSON();
		// VALUE				=> _t
		out.put("_t", this._T);
		// VALUE				=> count
		out.put("count", this.count);
		// VALUE				=> emo
		out.put("emo", this.emo);
		// VALUE				=> my
		out.put("my", this.my);
		return out;
	}
	
}
