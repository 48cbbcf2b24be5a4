package lv.zentabex.api.mobile.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auth token response. zentabex, id and type are marked nullable, and url also stays null if
 * absent.
 */
public class GetAuthTokenRe extends ApiStruct {
	/**
	 * <p></p><p>Default value is null</p>
	 */
	@Nullable
	public Boolean              zentabex;
	/**
	 * <p></p><p>Default value is null</p>
	 */
	@Nullable
	public Integer id;
	/**
	 * <p></p><p>Default value is null</p>
	 */
	@Nullable
	public String type;
	public String url;
	
	public boolean noCheck = false;
	
	/**
	 * Creates the structure from JSON; if noCheck is true, type checking is skipped.
	 * @param glob JSON data representation of structure
	 */
	
	public GetAuthTokenRe(JSONObject glob, boolean noCheck) throws Exception {
		this._T = 1287;
		this._CL = "Mobile__GetAuthTokenRe";
		
		// This must be set before init, which reads it.
		this.noCheck = noCheck;
		this.init(glob);
	}
	
	public GetAuthTokenRe(JSONObject glob) throws Exception {
		this._T = 1287;
		this._CL = "Mobile__GetAuthTokenRe";
		this.init(glob);
	}
	
	public GetAuthTokenRe() {
		this._T = 1287;
		this._CL = "Mobile__GetAuthTokenRe";
	}
	
	/**
	 * Test if glob is structure with given type (class).<br><br/>If glob is structure of given type, glob wrapped as it type.
	 * @param glob Checked glob
	 * @return glob wrapped as GetAuthTokenRe or null, if it's not GetAuthTokenRe
	 */
	public static GetAuthTokenRe cast(JSONObject glob) throws Exception {
		if (glob != null && glob.has("_t")) {
			if (glob.optInt("_t") != 1287) {
				return null;
			}
			
			return new GetAuthTokenRe(glob);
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
		
		this.zentabex = glob.isNull("zentabex") ? null : Boolean.valueOf(glob.optBoolean("zentabex"));
		// Unlike the int fields of the other structs here, id stays null when absent instead of
		// becoming 0.
		this.id = glob.isNull("id") ? null : Integer.valueOf(glob.optInt("id"));
		// type and url keep their earlier value when the key is missing or JSON null.
		if (!glob.isNull("type")) {
			this.type = glob.optString("type", null);
		}
		if (!glob.isNull("url")) {
			this.url = glob.optString("url", null);
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject glob = super.toJSON();
		
		// put drops keys with null values, so absent fields stay absent in the output.
		glob.put("_t", this._T);
		glob.put("zentabex", this.zentabex);
		glob.put("id", this.id);
		glob.put("type", this.type);
		glob.put("url", this.url);
		
		return glob;
	}
}
