/*
 * Carries a single tillSwat number under type code 4522, filled from a Swat reply and serialized
 * back with its "_t" tag.
 */
package lv.zentabex.api.d.odi19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SwatRe extends ApiStruct {
	public boolean noCheck=false;

	public Integer tillSwat;
	public SwatRe() {		
		this._T = 4522;
		this._CL = "D\\Odi19__SwatRe";
	}
	public SwatRe(JSONObject data, boolean noCheck) throws Exception {		
		this._T = 4522;
		this._CL = "D\\Odi19__SwatRe";
		this.noCheck=noCheck;
		init(data);
	}
	public SwatRe(JSONObject data) throws Exception {		
		this._T = 4522;
		this._CL = "D\\Odi19__SwatRe";
		init(data);
	}
	/**
	 * Only data with a "_t" of 4522 is built; anything else, including untagged data, returns
	 * null.
	 */
	public static SwatRe cast(JSONObject data) throws Exception {
		if (data != null && data.has("_t") ) {
			if (data.optInt("_t")!=4522) return null;  	//# auto detect
			return new SwatRe(data);
		}
		return null;
	}
	public void init(JSONObject data) throws Exception {
		if (data != null) {
			if (noCheck==true || !data.has("_t") || data.optInt("_t") == this._T) {
				// A missing or non-numeric tillSwat becomes 0, not null.
				this.tillSwat = data.optInt("tillSwat");					
			} else {			
				throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		// If tillSwat was never set, as with the no-argument constructor, put with null leaves the
		// key out.
		data.put("tillSwat", this.tillSwat);		
		return data;
	}
}
