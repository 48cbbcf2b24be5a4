/*
 * Maps a JSON object to an image path, a number, a subscription flag and a list of ThemeItem, and
 * back again. Construction from JSON goes through init, and cast first checks that "_t" is 1321.
 */
package lv.zentabex.api.d.malaizija.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetGameRe struct
 *
 */
public class GetGameRe extends ApiStruct {
	public String	 imgPath;
	public Integer	 pgs;
	public Boolean	 subscribed;
	public boolean noCheck = false;
	/**
	 * init appends to this list without clearing it, so calling init twice on one object doubles
	 * the entries.
	 */
	public List<ThemeItem> themes = new ArrayList<ThemeItem>();

	public GetGameRe() {
		this._T = 1321;
		this._CL = "D\\Malaizija__GetGameRe";
	}

	public GetGameRe(JSONObject data, boolean noCheck) throws Exception {
		this._T = 1321;
		this._CL = "D\\Malaizija__GetGameRe";
		this.noCheck = noCheck;
		this.init(data);
	}

	public GetGameRe(JSONObject data) throws Exception {
		this._T = 1321;
		this._CL = "D\\Malaizija__GetGameRe";
		this.init(data);
	}

	public static GetGameRe cast(JSONObject data) throws Exception {
		if(data != null && data.has("_t")) {
			if(data.optInt("_t") != 1321) return null;
			return new GetGameRe(data);
		}
		return null;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		if(!this.noCheck && data.has("_t") && data.optInt("_t") != this._T) {
			throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
		}
		// imgPath stays null when the key is absent or JSON null.
		if(data.has("imgPath") && !data.isNull("imgPath")) this.imgPath = data.optString("imgPath", null);
		// A missing pgs becomes 0 rather than null.
		this.pgs = data.optInt("pgs");
		// isNull is true both for a missing key and for JSON null, so subscribed is null in either
		// case and holds the parsed boolean otherwise.
		this.subscribed = !data.isNull("subscribed")?data.optBoolean("subscribed"):null;
		if(data.has("themes") && !data.isNull("themes")) {
			JSONArray themesArr = data.optJSONArray("themes");
			// Each array element is handed to ThemeItem in turn, keeping the array order.
			for(int i = 0; i < themesArr.length(); i++) {
				this.themes.add(new ThemeItem(themesArr.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		// org.json drops a key whose value is put as null, so a null imgPath or subscribed leaves
		// that key out of the output.
		data.put("imgPath",   this.imgPath);
		data.put("pgs",   this.pgs);
		data.put("subscribed",   this.subscribed);
		// themes is always written, as an empty array when the list is empty.
		JSONArray themesArr = new JSONArray();
		for(ThemeItem themesItem: this.themes) {
			themesArr.put(themesItem.toJSON());
		}
		data.put("themes",   themesArr);
		return data;
	}
}
