/*
 * Maps one badge between a JSON object and typed fields, tagged with type id 398 under "_t". Every
 * constructor sets that id before init runs, so init can reject JSON whose "_t" names another
 * type, while cast checks the same id but returns null instead of throwing. toJSON writes the
 * fields back out, and the string constants list the values meant for type.
 */
package lv.zentabex.api.mobile.struct;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Badge extends ApiStruct {
	public Integer              count;
	/**
	 * <p></p><p>Default value is null</p>
	 */
	@Nullable
	public Boolean              highlighted;
	/**
	 * init copies whatever string the JSON holds here without checking it against the TYPE_
	 * constants below.
	 */
	public String type;
	/**
	 * <p></p><p>Default value is null</p>
	 */
	@Nullable
	public String url;
	
	public boolean noCheck = false;
	
	/**
	 * Creates the structure from JSON; if noCheck is true, type checking is skipped.
	 * @param glob JSON data representation of structure
	 */
	
	public Badge(JSONObject glob, boolean noCheck) throws Exception {
		this._T = 398;
		this._CL = "Mobile__Badge";
		
		// Assigned before init so that the "_t" check inside init already sees it.
		this.noCheck = noCheck;
		this.init(glob);
	}
	
	public Badge(JSONObject glob) throws Exception {
		this._T = 398;
		this._CL = "Mobile__Badge";
		this.init(glob);
	}
	
	public Badge() {
		this._T = 398;
		this._CL = "Mobile__Badge";
	}
	
	/**
	 * Test if glob is structure with given type (class).<br><br/>If glob is structure of given type, glob wrapped as it type.
	 * @param glob Checked glob
	 * @return glob wrapped as Badge or null, if it's not Badge
	 */
	public static Badge cast(JSONObject glob) throws Exception {
		// A JSON object without "_t" yields null here even if its fields would fit a Badge.
		if (glob != null && glob.has("_t")) {
			if (glob.optInt("_t") != 398) {
				return null;
			}
			
			return new Badge(glob);
		}
		
		return null;
	}
	public void init(JSONObject glob) throws Exception {
		if (glob == null) {
			return;
		}
		
		// A missing "_t" passes; only a present, different value throws, e.g. "_t": 399 throws
		// unless noCheck is true.
		if (!this.noCheck && glob.has("_t") && glob.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}
		
		// optInt yields 0 when count is absent, so count is never null after init.
		this.count = glob.optInt("count");
		// Unlike count, a missing or JSON-null highlighted stays null rather than becoming false.
		this.highlighted = glob.isNull("highlighted") ? null : Boolean.valueOf(glob.optBoolean("highlighted"));
		// When absent, type and url keep their previous value, which is null on a new instance.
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
		
		// org.json put with a null value removes the key, so null fields are left out of the
		// output.
		glob.put("_t", this._T);
		glob.put("count", this.count);
		glob.put("highlighted", this.highlighted);
		glob.put("type", this.type);
		glob.put("url", this.url);
		
		return glob;
	}
	
	/**
	 * Source-only annotation for strings that must be one of these constants; it has no effect at
	 * run time.
	 */
	@StringDef({TYPE_APPLICATIONS, TYPE_BLOGS, TYPE_CALENDAR, TYPE_EVENTS, TYPE_GALLERIES, TYPE_GIFTS, TYPE_GIFTS_COLLECTION, TYPE_GROUPS, TYPE_INVITATIONS, TYPE_MESSAGES, TYPE_ONLINE, TYPE_PROFILE_NEWS, TYPE_SKATUVE, TYPE_TODAY, TYPE_VISITORS, TYPE_ZINAS})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Type{}
	
	public static final String TYPE_MESSAGES = "messages";
	
	public static final String TYPE_ONLINE = "online";
	
	public static final String TYPE_GROUPS = "groups";
	
	public static final String TYPE_VISITORS = "visitors";
	
	public static final String TYPE_EVENTS = "events";
	
	public static final String TYPE_GALLERIES = "galleries";
	
	public static final String TYPE_SKATUVE = "skatuve";
	
	public static final String TYPE_TODAY = "today";
	
	public static final String TYPE_ZINAS = "zinas";
	
	public static final String TYPE_CALENDAR = "calendar";
	
	public static final String TYPE_APPLICATIONS = "applications";
	
	public static final String TYPE_INVITATIONS = "invitations";
	
	public static final String TYPE_PROFILE_NEWS = "profile_news";
	
	public static final String TYPE_GIFTS = "gifts";
	
	public static final String TYPE_GIFTS_COLLECTION = "gifts_collection";
	
	public static final String TYPE_BLOGS = "blogs";
	
	
	
	
}
