/*
 * Maps the result of a claim, a status flag with optional info text and link, between JSON and
 * fields under type code 2520. init checks "_t" unless noCheck is set and copies the fields, cast
 * returns null for any other "_t", and toJSON writes them back.
 */
package lv.zentabex.api.d.advente2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimRe extends ApiStruct {

	public String infoText;
	public String link;
	public String linkText;
	public Boolean ok;

	public boolean noCheck = false;


	public ClaimRe() {
		super();
		this._T = 2520;
		this._CL = "D\\Advente2016__ClaimRe";
	}


	public ClaimRe(JSONObject obj, boolean noCheckJson) throws Exception {
		super();
		this._T = 2520;
		this._CL = "D\\Advente2016__ClaimRe";

		this.noCheck = noCheckJson;
		init(obj);
	}


	public ClaimRe(JSONObject obj) throws Exception {
		super();
		this._T = 2520;
		this._CL = "D\\Advente2016__ClaimRe";

		init(obj);
	}


	public static ClaimRe cast(JSONObject obj) throws Exception {
		ClaimRe objectCast = null;

		if (obj != null) {
			if (obj.has("_t")) {
				int type = obj.optInt("_t");
				if (type == 2520) {
					objectCast = new ClaimRe(obj);
				}
			}
		}

		return objectCast;
	}


	public void init(JSONObject obj) throws Exception {
		if (obj == null)
			return;

		if (noCheck == false && obj.has("_t")) {
			if (obj.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}


		// String fields are assigned only when present and non-null, so absent keys keep whatever
		// value the field already had.
		if (obj.has("infoText") && !obj.isNull("infoText")) {
			infoText = obj.optString("infoText", null);
		}

		if (obj.has("link") && !obj.isNull("link")) {
			link = obj.optString("link", null);
		}

		if (obj.has("linkText") && !obj.isNull("linkText")) {
			linkText = obj.optString("linkText", null);
		}

		ok = obj.isNull("ok") ? null : obj.optBoolean("ok");
	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();

		obj.put("_t", _T);

		// put removes a key when given null, so null fields are left out of the output rather than
		// written as JSON null.
		obj.put("infoText", infoText);
		obj.put("link", link);
		obj.put("linkText", linkText);
		obj.put("ok", ok);

		return obj;
	}

}
