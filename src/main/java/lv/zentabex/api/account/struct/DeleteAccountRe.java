package lv.zentabex.api.account.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response struct whose JSON tag "_t" must equal 5789, unless noCheck is set.
 */
public class DeleteAccountRe extends ApiStruct {
	public boolean noCheck = false;
	/**
	 * Kļūdas
	 */
	@Nullable
	public Map<String, String> errors;
	/**
	 * Vai lietotājs ir dzēsts?
	 */
	public Boolean ok;

	public DeleteAccountRe() {
		this.errors = new HashMap<String, String>();
		this._T = 5789;
		this._CL = "Account__DeleteAccountRe";
	}

	public DeleteAccountRe(JSONObject json, boolean noCheck) throws Exception {
		this.errors = new HashMap<String, String>();
		this.noCheck = noCheck;
		this._T = 5789;
		this._CL = "Account__DeleteAccountRe";
		this.init(json);
	}

	public DeleteAccountRe(JSONObject json) throws Exception {
		this.errors = new HashMap<String, String>();
		this._T = 5789;
		this._CL = "Account__DeleteAccountRe";
		this.init(json);
	}

	/**
	 * Returns null when json is null, has no "_t", or has a different "_t". Only a matching tag
	 * builds an object.
	 */
	public static DeleteAccountRe cast(JSONObject json) throws Exception {
		DeleteAccountRe object = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 5789) return object;
			object = new DeleteAccountRe(json);
		}
		return object;
	}

	public void init(JSONObject json) throws Exception {
		// A null json leaves every field at its constructor default.
		if (json == null) return;
		if ((!noCheck) && json.has("_t") && json.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		// Object keys are copied as given. An array is keyed by index, so ["a","b"] becomes
		// {"0":"a","1":"b"}. Other value types are skipped. Entries are added to the existing map,
		// not replacing it.
		if (json.has("errors") && (!json.isNull("errors"))) {
			Object tmp = json.opt("errors");
			if (tmp instanceof JSONObject) {
				JSONObject _json = (JSONObject)tmp;
				Iterator _iterator = _json.keys();
				while (_iterator.hasNext()) {
					String key = (String)(_iterator.next());
					this.errors.put(key, _json.optString(key, null));
				}
			} else if (tmp instanceof JSONArray) {
				JSONArray _json = (JSONArray)tmp;
				for (int _i = 0; _i < _json.length(); _i++)
					this.errors.put(String.valueOf(_i), _json.optString(_i, null));
			}

		}
		// isNull is also true for a missing key, so an absent "ok" gives null. A non-boolean value
		// reads as false.
		this.ok = json.isNull("ok") ? null : json.optBoolean("ok");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		JSONObject _errors = new JSONObject();
		for (Map.Entry<String, String> _ent: this.errors.entrySet()) {
			_errors.put(_ent.getKey(), _ent.getValue());
		}
		json.put("errors", _errors);
		// org.json removes a key put with null, so a null ok is left out of the output.
		json.put("ok", this.ok);
		return json;
	}
}
