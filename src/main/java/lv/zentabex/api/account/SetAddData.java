/*
 * Sends a map of integer keys to booleans as a JSON object under "items", with "_t" (4656), and
 * parses the reply into the same GetAddDataRe type used for reading that data.
 */
package lv.zentabex.api.account;

import java.util.HashMap;
import java.util.Map;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.GetAddDataRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SetAddData extends ApiMethod<GetAddDataRe> {

	/**
	 * Starts empty, so a new instance sends "items": {}.
	 */
	public Map<Integer, Boolean> items = new HashMap<>();

	public SetAddData() {
		super();
		_T = 4656;
		_CL = "Account__SetAddData";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new GetAddDataRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetAddDataRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		JSONObject itemsList = new JSONObject();
		for (Map.Entry< Integer, Boolean > entry : items.entrySet()) {
			// JSON keys must be strings, so each key is converted: {5: true, 7: false} becomes
			// {"5": true, "7": false}; HashMap gives no fixed key order.
			itemsList.put(entry.getKey().toString(), entry.getValue());
		}
		out.put("items", itemsList);
		return out;
	}

}
