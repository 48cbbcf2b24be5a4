/*
 * Maps chat settings between JSON and typed fields, tagged with type id 395. init reads each key
 * by a rule fixed by its Java type: Integer fields become 0 when absent, Boolean fields become
 * null, and String fields are set only when present. toJSON writes every field back under its own
 * key, plus "_t". cast and the noCheck constructor are two ways to handle a JSON object whose "_t"
 * names another type.
 */
package lv.zentabex.api.mobile.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatSettings extends ApiStruct {
	public Boolean              autologin;
	/**
	 * <p></p><p>Default value is null</p>
	 */
	public String DS;
	/**
	 * <p></p><p>Default value is null</p>
	 */
	public String hash;
	/**
	 * <p></p><p>Default value is null</p>
	 */
	public String host;
	/**
	 * invisibility, port and ts are read with optInt, so a missing key gives 0, not null; e.g.
	 * {"_t":395} leaves port at 0 and autologin at null.
	 */
	public Integer              invisibility;
	public Boolean              offline;
	public Integer              port;
	public Boolean              proxy;
	public Boolean              reset;
	public Integer              ts;
	public Boolean              withGalleryStats;
	public Boolean              withOnlineEvents;
	public Boolean              withProfileNews;
	public Boolean              withSmileys;
	public Boolean              withSound;
	
	public boolean noCheck = false;
	
	/**
	 * Creates the structure from JSON; if noCheck is true, type checking is skipped.
	 * @param glob JSON data representation of structure
	 */
	
	public ChatSettings(JSONObject glob, boolean noCheck) throws Exception {
		this._T = 395;
		this._CL = "Mobile__ChatSettings";
		
		// Set before init so its "_t" check is skipped when requested.
		this.noCheck = noCheck;
		this.init(glob);
	}
	
	public ChatSettings(JSONObject glob) throws Exception {
		this._T = 395;
		this._CL = "Mobile__ChatSettings";
		this.init(glob);
	}
	
	public ChatSettings() {
		this._T = 395;
		this._CL = "Mobile__ChatSettings";
	}
	
	/**
	 * Test if glob is structure with given type (class).<br><br/>If glob is structure of given type, glob wrapped as it type.
	 * @param glob Checked glob
	 * @return glob wrapped as ChatSettings or null, if it's not ChatSettings
	 */
	public static ChatSettings cast(JSONObject glob) throws Exception {
		// Returns null, not an exception, for a missing or different "_t".
		if (glob != null && glob.has("_t")) {
			if (glob.optInt("_t") != 395) {
				return null;
			}
			
			return new ChatSettings(glob);
		}
		
		return null;
	}
	public void init(JSONObject glob) throws Exception {
		if (glob == null) {
			return;
		}
		
		// A missing "_t" passes; only a present value other than 395 throws, unless noCheck is
		// true.
		if (!this.noCheck && glob.has("_t") && glob.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}
		
		// The isNull test keeps an absent or JSON-null value as null instead of letting optBoolean
		// turn it into false.
		this.autologin = glob.isNull("autologin") ? null : Boolean.valueOf(glob.optBoolean("autologin"));
		// Strings are assigned only when present, so calling init again keeps earlier DS, hash and
		// host values when the new JSON lacks them, while the Boolean and Integer fields are
		// overwritten.
		if (!glob.isNull("DS")) {
			this.DS = glob.optString("DS", null);
		}
		if (!glob.isNull("hash")) {
			this.hash = glob.optString("hash", null);
		}
		if (!glob.isNull("host")) {
			this.host = glob.optString("host", null);
		}
		this.invisibility = glob.optInt("invisibility");
		this.offline = glob.isNull("offline") ? null : Boolean.valueOf(glob.optBoolean("offline"));
		this.port = glob.optInt("port");
		this.proxy = glob.isNull("proxy") ? null : Boolean.valueOf(glob.optBoolean("proxy"));
		this.reset = glob.isNull("reset") ? null : Boolean.valueOf(glob.optBoolean("reset"));
		this.ts = glob.optInt("ts");
		this.withGalleryStats = glob.isNull("withGalleryStats") ? null : Boolean.valueOf(glob.optBoolean("withGalleryStats"));
		this.withOnlineEvents = glob.isNull("withOnlineEvents") ? null : Boolean.valueOf(glob.optBoolean("withOnlineEvents"));
		this.withProfileNews = glob.isNull("withProfileNews") ? null : Boolean.valueOf(glob.optBoolean("withProfileNews"));
		this.withSmileys = glob.isNull("withSmileys") ? null : Boolean.valueOf(glob.optBoolean("withSmileys"));
		this.withSound = glob.isNull("withSound") ? null : Boolean.valueOf(glob.optBoolean("withSound"));
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject glob = super.toJSON();
		
		// put drops null values, so a round trip through toJSON and init restores null Booleans
		// and Strings but turns a null Integer into 0.
		glob.put("_t", this._T);
		glob.put("autologin", this.autologin);
		glob.put("DS", this.DS);
		glob.put("hash", this.hash);
		glob.put("host", this.host);
		glob.put("invisibility", this.invisibility);
		glob.put("offline", this.offline);
		glob.put("port", this.port);
		glob.put("proxy", this.proxy);
		glob.put("reset", this.reset);
		glob.put("ts", this.ts);
		glob.put("withGalleryStats", this.withGalleryStats);
		glob.put("withOnlineEvents", this.withOnlineEvents);
		glob.put("withProfileNews", this.withProfileNews);
		glob.put("withSmileys", this.withSmileys);
		glob.put("withSound", this.withSound);
		
		return glob;
	}
}
