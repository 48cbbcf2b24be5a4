/*
 * Request for "Special\Soliprieksa2018__GetWinners" that sends only the type code 4052 under "_t".
 * _re hands the whole reply to GetWinnersRe, which builds the list of Winner entries from its
 * "users" array.
 */
package lv.zentabex.api.special.soliprieksa2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.soliprieksa2018.struct.GetWinnersRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * String code: "Special\Soliprieksa2018__GetWinners"
 */
public class GetWinners extends ApiMethod<GetWinnersRe> {

	public GetWinners() {
		super();
		this._T = 4052;
		this._CL = "Special\\Soliprieksa2018__GetWinners";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// A "_t" in the reply other than 4051 throws here, as does a "users" value that is not an
		// array.
		this.re = new GetWinnersRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetWinnersRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

}
