/*
 * Tells whether a yearly service panel may be shown and which type it uses, and converts that to
 * and from an org.json JSONObject under the type code 3664. init checks the "_t" code and then
 * reads a nullable Boolean and an optional string; toJSON writes them back.
 */
package lv.zentabex.api.visitors.struct;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class YearServiceRe extends ApiStruct {

	/** Parādīt YearService panelim */
	public Boolean canShow;
	/** Tips */
	@Nullable
	public String type;

	public boolean noCheck = false;

	/**
	 * The two allowed type strings, grouped by the Type annotation.
	 */
	@Type public static final String TYPE_CREDITS = "credits";
	@Type public static final String TYPE_SMS = "sms";

	@Retention(RetentionPolicy.SOURCE)
	@StringDef({TYPE_CREDITS, TYPE_SMS})

	public @interface Type {

	}

	public YearServiceRe() {
		super();
		this._T = 3664;
		this._CL = "Visitors__YearServiceRe";
	}

	public YearServiceRe(JSONObject json, boolean noCheck) throws Exception {
		super();
		this._T = 3664;
		this._CL = "Visitors__YearServiceRe";
		this.noCheck = noCheck;
		this.init(json);
	}
	public YearServiceRe(JSONObject json) throws Exception {
		super();
		this._T = 3664;
		this._CL = "Visitors__YearServiceRe";
		this.init(json);
	}

	public static YearServiceRe cast(JSONObject json) throws Exception {
		if( json == null || !json.has("_t") )
			return null;

		if( json.optInt("_t") != 3664 )
			return null;

		return new YearServiceRe(json);
	}

	/**
	 * isNull is true both for a missing key and for JSON null, so {} leaves canShow null,
	 * {"canShow":true} gives true, and a non-boolean value such as "yes" gives false from
	 * optBoolean.
	 */
	public void init(JSONObject json) throws Exception {
		if( json == null )
			return;

		if( !noCheck && json.has("_t") && json.optInt("_t") != _T )
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


		// BOOL: optBoolean cant display error

		this.canShow = json.isNull("canShow") ? null : json.optBoolean("canShow"); 

		// STRING

		// JSON PRIMITIVE: String
		if( json.has("type") && !json.isNull("type") )
			this.type = json.optString("type", null);
	}
	

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();


		ret.put("_t", _T);

		// A null canShow or type makes org.json drop that key from the output.
		ret.put("canShow", this.canShow);

		ret.put("type", this.type);

		return ret;
	}


}
