/*
 * Describes a paged request tagged 2996 whose reply is parsed into a Battles object.
 */
package lv.zentabex.api.d.lieldienas17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas17.struct.Battles;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBattles extends ApiMethod<Battles> {
	public Integer pg;

	public GetBattles() {
		super();
		this._T = 2996;
		this._CL = "D\\Lieldienas17__GetBattles";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Battles> listener) {
		this.successListener = listener;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Parsing is left to the Battles constructor, and its exceptions escape _re.
		re = new Battles(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// A null pg is omitted, since put removes keys whose value is null.
		json.put("pg", pg);
		return json;
	}
}
