/*
 * Sends an id with the type code and parses the reply into a Status struct.
 */
package lv.zentabex.api.d.romantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pateikties par vērtējumu.
 *
 */
public class Thanks extends ApiMethod<Status>
{
	public Integer id;

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new Status(response);

	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		// id has no default; an unset id is left out of the JSON because putting null removes the
		// key.
		json.put("id", id);

		return json;
	}

	public Thanks(){
		_T = 4152;
		_CL = "D\\Romantika__Thanks";
	}
}
