package lv.zentabex.api.mobile.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of a version check. All four fields stay null until init finds the matching key.
 */
public class CheckVersionRe extends ApiStruct {
	/**
	 * <p></p><p>Default value is null</p>
	 */
	public Boolean              forceUpdate;
	/**
	 * <p></p><p>Default value is null</p>
	 */
	public Boolean              hasUpdate;
	/**
	 * <p></p><p>Default value is null</p>
	 */
	public String latestVersion;
	/**
	 * <p></p><p>Default value is null</p>
	 */
	public String minVersion;
	
	public boolean noCheck = false;
	
	/**
	 * Creates the structure from JSON; if noCheck is true, type checking is skipped.
	 * @param glob JSON data representation of structure
	 */
	
	public CheckVersionRe(JSONObject glob, boolean noCheck) throws Exception {
		this._T = 5190;
		this._CL = "Mobile__CheckVersionRe";
		
		this.noCheck = noCheck;
		this.init(glob);
	}
	
	public CheckVersionRe(JSONObject glob) throws Exception {
		this._T = 5190;
		this._CL = "Mobile__CheckVersionRe";
		this.init(glob);
	}
	
	public CheckVersionRe() {
		this._T = 5190;
		this._CL = "Mobile__CheckVersionRe";
	}
	
	/**
	 * Test if glob is structure with given type (class).<br><br/>If glob is structure of given type, glob wrapped as it type.
	 * @param glob Checked glob
	 * @return glob wrapped as CheckVersionRe or null, if it's not CheckVersionRe
	 */
	public static CheckVersionRe cast(JSONObject glob) throws Exception {
		// cast returns null for a glob without "_t", although the constructor would accept one.
		if (glob != null && glob.has("_t")) {
			if (glob.optInt("_t") != 5190) {
				return null;
			}
			
			return new CheckVersionRe(glob);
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
		
		// Null when absent or JSON null. The string "true" also reads as true, and other
		// non-boolean values read as false.
		this.forceUpdate = glob.isNull("forceUpdate") ? null : Boolean.valueOf(glob.optBoolean("forceUpdate"));
		this.hasUpdate = glob.isNull("hasUpdate") ? null : Boolean.valueOf(glob.optBoolean("hasUpdate"));
		// Versions are kept as the strings received. Nothing here parses or compares them.
		if (!glob.isNull("latestVersion")) {
			this.latestVersion = glob.optString("latestVersion", null);
		}
		if (!glob.isNull("minVersion")) {
			this.minVersion = glob.optString("minVersion", null);
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject glob = super.toJSON();
		
		// put removes keys whose value is null, so an empty result serializes as "_t" plus
		// whatever super.toJSON() adds.
		glob.put("_t", this._T);
		glob.put("forceUpdate", this.forceUpdate);
		glob.put("hasUpdate", this.hasUpdate);
		glob.put("latestVersion", this.latestVersion);
		glob.put("minVersion", this.minVersion);
		
		return glob;
	}
}
