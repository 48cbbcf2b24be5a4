package lv.zentabex.api.account.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response struct with tag 5778. accounts keeps the order of the JSON array.
 */
public class GetRelatedAccountsRe extends ApiStruct {
	public boolean noCheck = false;
	/**
	 * Sasaistītie profili
	 */
	public List<RelatedAccount> accounts;

	public GetRelatedAccountsRe() {
		this.accounts = new ArrayList<RelatedAccount>();
		this._T = 5778;
		this._CL = "Account__GetRelatedAccountsRe";
	}

	public GetRelatedAccountsRe(JSONObject json, boolean noCheck) throws Exception {
		this.accounts = new ArrayList<RelatedAccount>();
		this.noCheck = noCheck;
		this._T = 5778;
		this._CL = "Account__GetRelatedAccountsRe";
		this.init(json);
	}

	public GetRelatedAccountsRe(JSONObject json) throws Exception {
		this.accounts = new ArrayList<RelatedAccount>();
		this._T = 5778;
		this._CL = "Account__GetRelatedAccountsRe";
		this.init(json);
	}

	public static GetRelatedAccountsRe cast(JSONObject json) throws Exception {
		GetRelatedAccountsRe object = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 5778) return object;
			object = new GetRelatedAccountsRe(json);
		}
		return object;
	}

	/**
	 * init appends to accounts and never clears it, so calling it twice duplicates entries.
	 */
	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if ((!noCheck) && json.has("_t") && json.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		if (json.has("accounts") && (!json.isNull("accounts"))) {
			// Expects "accounts" to be an array. An element that is not an object reaches
			// RelatedAccount as null.
			JSONArray _json = json.optJSONArray("accounts");
			for (int _i = 0; _i < _json.length(); _i++)
				this.accounts.add(new RelatedAccount(_json.optJSONObject(_i)));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// An empty list is written as [], never omitted.
		JSONArray _accounts = new JSONArray();
		for (RelatedAccount _ent: this.accounts) {
			_accounts.put(_ent.toJSON());
		}
		json.put("accounts", _accounts);
		return json;
	}
}
