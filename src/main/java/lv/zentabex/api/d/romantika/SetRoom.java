/*
 * Sends a room number with the type code and reads nothing back, so the result stays null.
 */
package lv.zentabex.api.d.romantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Iestatīt profila numuriņu
 *
 */
public class SetRoom extends ApiMethod<ApiStruct>
{
	/**
	 * Profila numurs
	 */
	public Integer room;

	@Override
	public void _re(JSONObject response) throws Exception {
		re = null;

	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		// A null room is removed by org.json rather than sent as JSON null, so set room before
		// toJSON.
		json.put("room", room);

		return json;
	}

	public SetRoom(){
		_T = 4148;
		_CL = "D\\Romantika__SetRoom";
	}
}
