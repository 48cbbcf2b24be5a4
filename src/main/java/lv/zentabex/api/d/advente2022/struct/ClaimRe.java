/*
 * Holds the result of a claim: an ok flag, info texts, a link with its text and an integer data
 * value, parsed from JSON by init and serialised by toJSON. It is the parsed response of the Claim
 * request and also appears nested inside DayItem. Construction sets the type code and then runs
 * init, whose "_t" check throws on a different code unless turned off; cast returns null instead.
 */
package lv.zentabex.api.d.advente2022.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess", "unused", "RedundantSuppression"})
public class ClaimRe extends ApiStruct {
	public boolean noCheck = false;

	public Boolean ok;
	public String infoText;
	public String infoTitle;
	public String infoDescription;
	public String link;
	public String linkText;
	public Integer data;

	public ClaimRe() {
		_T = 5875;
		_CL = "D\\Advente2022__ClaimRe";
	}

	public ClaimRe(JSONObject json, boolean noTypeCheck) throws Exception {
		_T = 5875;
		_CL = "D\\Advente2022__ClaimRe";
		noCheck = noTypeCheck;
		init(json);
	}

	public ClaimRe(JSONObject json) throws Exception {
		_T = 5875;
		_CL = "D\\Advente2022__ClaimRe";
		init(json);
	}

	public static ClaimRe cast(JSONObject json) throws Exception {
		ClaimRe instance = null;

		if(json != null && json.has("_t"))
		{
			if (json.optInt("_t") != 5875) return null;
			instance = new ClaimRe(json);
		}

		return instance;
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		// The message names this class's own code, not the code that arrived.
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// data is 0 when absent because of optInt's default, while the Boolean ok stays null when
		// absent or JSON null.
		data = json.optInt("data");
		if(json.has("infoDescription") && !json.isNull("infoDescription")) infoDescription = json.optString("infoDescription",null);
		if(json.has("infoText") && !json.isNull("infoText")) infoText = json.optString("infoText",null);
		if(json.has("infoTitle") && !json.isNull("infoTitle")) infoTitle = json.optString("infoTitle",null);
		if(json.has("link") && !json.isNull("link")) link = json.optString("link",null);
		if(json.has("linkText") && !json.isNull("linkText")) linkText = json.optString("linkText",null);
		ok = json.isNull("ok") ? null : json.optBoolean("ok");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);

		json.put("data", data);
		json.put("infoDescription", infoDescription);
		json.put("infoText", infoText);
		json.put("infoTitle", infoTitle);
		json.put("link", link);
		json.put("linkText", linkText);
		// Fields still null, such as missing texts, are removed by JSONObject.put and so do not
		// appear in the output.
		json.put("ok", ok);

		return json;
	}
}
