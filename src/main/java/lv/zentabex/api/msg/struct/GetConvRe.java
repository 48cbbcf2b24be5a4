package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply carrying one conversation; constructors set _T before init because init compares "_t" with
 * it.
 */
public class GetConvRe extends ApiStruct {
	
	public boolean noCheck = false;
	
	/**
	 * Conv object
	 */
	public Conv conv;
	
	public GetConvRe() {
		super();
		this._T = 2718;
		this._CL = "Msg__GetConvRe";
	}

	/**
	 * internal method
	 * @param items
	 * @param noCheck
	 * @throws Exception
	 */
	public GetConvRe(JSONObject items, boolean noCheck) throws Exception {
		super();
		this._T = 2718;
		this._CL = "Msg__GetConvRe";
		this.noCheck = noCheck;
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public GetConvRe(JSONObject items) throws Exception {
		super();
		this._T = 2718;
		this._CL = "Msg__GetConvRe";
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @return
	 * @throws Exception
	 */
	public static GetConvRe cast(JSONObject items) throws Exception {
		if(items == null) {
			return null;
		}
		if(items.has("_t")) {
			if(items.optInt("_t") != 2718) {
				return null;
			}
		} else {
			return null;
		}
		return new GetConvRe(items);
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
		// A present "_t" that differs throws; a missing one passes, while cast returns null for
		// it.
		if(!this.noCheck) {
			if(items.has("_t")) {
				if(items.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}
		// VALUE				=> conv
		if(items.has("conv") && !items.isNull("conv")) {
			// Built with the Conv constructor, not cast, so a nested object without "_t" is still
			// parsed.
			this.conv = new Conv(items.optJSONObject("conv"));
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
		// VALUE				=> conv
		if(this.conv == null) {
			out.put("conv", this.conv);
		} else {
			out.put("conv", this.conv.toJSON());
		}
		return out;
	}
	
}
