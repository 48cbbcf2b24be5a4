/*
 * Reply to a claim request, holding an optional data value, informational texts, a link and an ok
 * flag. The JSON constructors set noCheck and then call init, which checks "_t" and reads each
 * field. toJSON writes the fields back with "_t".
 */
package lv.zentabex.api.d.advente2018.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimRe extends ApiStruct {

	@Nullable public Integer data;
	public String infoDescription;
	public String infoText;
	public String infoTitle;
	public String link;
	public String linkText;
	public Boolean ok;
	public boolean noCheck = false;

	public ClaimRe(){
		_T = 4175;
		_CL = "D\\Advente2018__ClaimRe";
	}

	public static ClaimRe cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 4175) return null;
			return new ClaimRe(json);
		}
		return null;
	}

	public ClaimRe(JSONObject json) throws Exception {
		_T = 4175;
		_CL = "D\\Advente2018__ClaimRe";
		init(json);
	}

	public ClaimRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 4175;
		_CL = "D\\Advente2018__ClaimRe";
		this.noCheck = noCheck;
		init(json);
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;

		if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}

		// An absent key or a JSON null leaves data null; otherwise optInt converts the value.
		data = json.isNull("data") ? null : json.optInt("data");

		// Each string field is assigned only when its key is present and non-null, so otherwise it
		// keeps its current value, which is null on a fresh instance.
		if(json.has("infoDescription") && !json.isNull("infoDescription"))
			infoDescription = json.optString("infoDescription", null);

		if(json.has("infoText") && !json.isNull("infoText"))
			infoText = json.optString("infoText", null);

		if(json.has("infoTitle") && !json.isNull("infoTitle"))
			infoTitle = json.optString("infoTitle", null);

		if(json.has("link") && !json.isNull("link"))
			link = json.optString("link", null);

		if(json.has("linkText") && !json.isNull("linkText"))
			linkText = json.optString("linkText", null);

		// optBoolean yields false for a non-boolean value, so only an absent key or a JSON null
		// gives a null ok.
		ok = json.isNull("ok") ? null : json.optBoolean("ok");
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);

		// Null fields are removed by put, so a reply with no link round-trips without "link" or
		// "linkText" keys.
		object.put("data", data);

		object.put("infoDescription", infoDescription);

		object.put("infoText", infoText);

		object.put("infoTitle", infoTitle);

		object.put("link", link);

		object.put("linkText", linkText);

		object.put("ok", ok);

		return object;
	}
}
