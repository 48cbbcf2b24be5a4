package lv.zentabex.api.mobile.struct;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One animation entry. GetAnimationsRe builds one of these for each element of its items array.
 */
public class Animation extends ApiStruct {
	public Float                speed;
	public Integer              type;
	public String url;
	public Integer              version;
	
	public boolean noCheck = false;
	
	/**
	 * Creates the structure from JSON; if noCheck is true, type checking is skipped.
	 * @param glob JSON data representation of structure
	 */
	
	public Animation(JSONObject glob, boolean noCheck) throws Exception {
		this._T = 2844;
		this._CL = "Mobile__Animation";
		
		// This must be set before init, because init reads noCheck for the type check.
		this.noCheck = noCheck;
		this.init(glob);
	}
	
	public Animation(JSONObject glob) throws Exception {
		this._T = 2844;
		this._CL = "Mobile__Animation";
		this.init(glob);
	}
	
	public Animation() {
		this._T = 2844;
		this._CL = "Mobile__Animation";
	}
	
	/**
	 * Test if glob is structure with given type (class).<br><br/>If glob is structure of given type, glob wrapped as it type.
	 * @param glob Checked glob
	 * @return glob wrapped as Animation or null, if it's not Animation
	 */
	public static Animation cast(JSONObject glob) throws Exception {
		if (glob != null && glob.has("_t")) {
			if (glob.optInt("_t") != 2844) {
				return null;
			}
			
			return new Animation(glob);
		}
		
		return null;
	}
	public void init(JSONObject glob) throws Exception {
		if (glob == null) {
			return;
		}
		
		// A glob without "_t" passes. Only a "_t" that is present and different throws, and the
		// message shows the expected type, not the received one.
		if (!this.noCheck && glob.has("_t") && glob.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}
		
		// A missing speed becomes 0, not null. Likewise, type and version become 0 when absent.
		this.speed = (float) glob.optDouble("speed", 0.);
		this.type = glob.optInt("type");
		if (!glob.isNull("url")) {
			this.url = glob.optString("url", null);
		}
		this.version = glob.optInt("version");
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject glob = super.toJSON();
		
		glob.put("_t", this._T);
		glob.put("speed", this.speed);
		glob.put("type", this.type);
		glob.put("url", this.url);
		glob.put("version", this.version);
		
		return glob;
	}
	
	/**
	 * Source-only annotation. init does not check type against these values, and an absent type
	 * reads as 0, which none of them use.
	 */
	@IntDef({TYPE_LIKE, TYPE_BLE_CONNECT, TYPE_BLE_ENABLE, TYPE_BLE_LOCATION, TYPE_MSG_TYPING})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Type{}
	
	public static final int TYPE_LIKE = 1;
	
	public static final int TYPE_BLE_CONNECT = 2;
	
	public static final int TYPE_BLE_ENABLE = 3;
	
	public static final int TYPE_BLE_LOCATION = 4;
	
	public static final int TYPE_MSG_TYPING = 5;
	
}
