/*
 * Maps a claim result between a JSONObject and public fields under type code 4672: an optional
 * integer, info texts, a link and an ok flag. Construction or cast runs init, which rejects a
 * differing "_t" unless noCheck is set. toJSON adds every field to the superclass output. DayItem
 * embeds it as a nested object under "claimedRe".
 */
package lv.zentabex.api.d.advente2019.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimRe extends ApiStruct {

	public boolean noCheck = false;
	public @Nullable Integer data;
	public String infoDescription, infoText, infoTitle;
	public String link, linkText;
	public Boolean ok;

	public ClaimRe() {
		_T = 4672;
		_CL = "D\\Advente2019__ClaimRe";
	}

	public ClaimRe(JSONObject jobj, boolean noCheck) throws Exception {
		_T = 4672;
		_CL = "D\\Advente2019__ClaimRe";
		this.noCheck = noCheck;
		init(jobj);
	}

	public ClaimRe(JSONObject jobj) throws Exception {
		_T = 4672;
		_CL = "D\\Advente2019__ClaimRe";
		init(jobj);
	}

	public static ClaimRe cast(JSONObject jobj) throws Exception {
		if ((jobj != null && jobj.has("_t"))) {
			if (jobj.optInt("_t") == 4672) {
				return new ClaimRe(jobj);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	public void init(JSONObject jobj) throws Exception {
		if (jobj == null) {
			return;
		}
		if (!noCheck && (jobj.has("_t") && jobj.optInt("_t") != _T)) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// Unlike the plain optInt reads in the other structs, data stays null when the key is
		// missing or null instead of becoming 0.
		data = jobj.isNull("data") ? null : jobj.optInt("data");
		// Each string is assigned only when present and non-null, so a missing key leaves the
		// field's previous value, which is null on a fresh object.
		if (jobj.has("infoDescription") && !jobj.isNull("infoDescription")) {
			infoDescription = jobj.optString("infoDescription", null);
		}
		if (jobj.has("infoText") && !jobj.isNull("infoText")) {
			infoText = jobj.optString("infoText", null);
		}
		if (jobj.has("infoTitle") && !jobj.isNull("infoTitle")) {
			infoTitle = jobj.optString("infoTitle", null);
		}
		if (jobj.has("link") && !jobj.isNull("link")) {
			link = jobj.optString("link", null);
		}
		if (jobj.has("linkText") && !jobj.isNull("linkText")) {
			linkText = jobj.optString("linkText", null);
		}
		ok = jobj.isNull("ok") ? null : jobj.optBoolean("ok");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jobj = super.toJSON();
		jobj.put("_t", _T);
		// put with a null value leaves no key, so unset fields are absent from the output rather
		// than written as JSON null.
		jobj.put("data", data);
		jobj.put("infoDescription", infoDescription);
		jobj.put("infoText", infoText);
		jobj.put("infoTitle", infoTitle);
		jobj.put("link", link);
		jobj.put("linkText", linkText);
		jobj.put("ok", ok);
		return jobj;
	}
}
