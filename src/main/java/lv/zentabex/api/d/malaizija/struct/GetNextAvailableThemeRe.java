/*
 * Wraps an availability flag and an optional nested ThemeItem. init turns JSON into fields, and
 * toJSON turns them back, handing the nested part to ThemeItem.toJSON.
 */
package lv.zentabex.api.d.malaizija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetNextAvailableThemeRe struct
 *
 */
public class GetNextAvailableThemeRe extends ApiStruct {
	public Boolean	 available;
	public ThemeItem theme;
	public boolean noCheck = false;

	public GetNextAvailableThemeRe() {
		this._T = 1362;
		this._CL = "D\\Malaizija__GetNextAvailableThemeRe";
	}

	public GetNextAvailableThemeRe(JSONObject data, boolean noCheck) throws Exception {
		this._T = 1362;
		this._CL = "D\\Malaizija__GetNextAvailableThemeRe";
		this.noCheck = noCheck;
		this.init(data);
	}

	/**
	 * _T must be set before init, since init compares the incoming "_t" with it.
	 */
	public GetNextAvailableThemeRe(JSONObject data) throws Exception {
		this._T = 1362;
		this._CL = "D\\Malaizija__GetNextAvailableThemeRe";
		this.init(data);
	}

	/**
	 * For example, {"_t":1362} yields an instance, while {"_t":1315} and {} yield null.
	 */
	public static GetNextAvailableThemeRe cast(JSONObject data) throws Exception {
		if(data != null && data.has("_t")) {
			if(data.optInt("_t") != 1362) return null;
			return new GetNextAvailableThemeRe(data);
		}
		return null;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		if(!this.noCheck && data.has("_t") && data.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// available is null when missing or JSON null, otherwise it holds the parsed boolean.
		this.available = !data.isNull("available")?data.optBoolean("available"):null;
		// theme is built only for a present, non-null value; otherwise the field keeps null.
		if(data.has("theme") && !data.isNull("theme")) this.theme = new ThemeItem(data.optJSONObject("theme"));
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		data.put("available",   this.available);
		// A null theme is passed through as null, which org.json treats as removing the key, so no
		// "theme" entry appears.
		data.put("theme",   (this.theme ==null?this.theme:this.theme.toJSON()));
		return data;
	}
}
