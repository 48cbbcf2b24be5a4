package lv.zentabex.api.mobile.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One string and three flags. Every field can still be null after init.
 */
public class GetBiteRe extends ApiStruct {
	public String api;
	public Boolean              ext;
	public Boolean              isIP;
	public Boolean              show;
	
	public boolean noCheck = false;
	
	/**
	 * Creates the structure from JSON; if noCheck is true, type checking is skipped.
	 * @param glob JSON data representation of structure
	 */
	
	public GetBiteRe(JSONObject glob, boolean noCheck) throws Exception {
		this._T = 1342;
		this._CL = "Mobile__GetBiteRe";
		
		this.noCheck = noCheck;
		this.init(glob);
	}
	
	public GetBiteRe(JSONObject glob) throws Exception {
		this._T = 1342;
		this._CL = "Mobile__GetBiteRe";
		this.init(glob);
	}
	
	public GetBiteRe() {
		this._T = 1342;
		this._CL = "Mobile__GetBiteRe";
	}
	
	/**
	 * Test if glob is structure with given type (class).<br><br/>If glob is structure of given type, glob wrapped as it type.
	 * @param glob Checked glob
	 * @return glob wrapped as GetBiteRe or null, if it's not GetBiteRe
	 */
	public static GetBiteRe cast(JSONObject glob) throws Exception {
		// cast returns null when "_t" is missing, even though the constructor accepts such a glob.
		if (glob != null && glob.has("_t")) {
			if (glob.optInt("_t") != 1342) {
				return null;
			}
			
			return new GetBiteRe(glob);
		}
		
		return null;
	}
	public void init(JSONObject glob) throws Exception {
		if (glob == null) {
			return;
		}
		
		if (!this.noCheck && glob.has("_t") && glob.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}
		
		// api is left untouched when it is missing or JSON null.
		if (!glob.isNull("api")) {
			this.api = glob.optString("api", null);
		}
		// Each flag is null when absent. A number or any other non-boolean value reads as false.
		this.ext = glob.isNull("ext") ? null : Boolean.valueOf(glob.optBoolean("ext"));
		this.isIP = glob.isNull("isIP") ? null : Boolean.valueOf(glob.optBoolean("isIP"));
		this.show = glob.isNull("show") ? null : Boolean.valueOf(glob.optBoolean("show"));
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject glob = super.toJSON();
		
		// put omits null fields, so the output has only the keys that were set.
		glob.put("_t", this._T);
		glob.put("api", this.api);
		glob.put("ext", this.ext);
		glob.put("isIP", this.isIP);
		glob.put("show", this.show);
		
		return glob;
	}
}
