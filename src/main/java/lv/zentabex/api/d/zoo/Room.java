/*
 * Request for a room by id; its reply, shared with CastTicket, is parsed into a RoomRe holding the
 * animals map, friendLink and ticketAvailable.
 */
package lv.zentabex.api.d.zoo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zoo.struct.RoomRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * REQUEST: <br><br>
 *
 * &nbsp;&nbsp;&nbsp;&nbsp; id:int <br><br>
 *
 * RETURN: <br><br>
 *
 * {@link RoomRe} 
 */
public class Room extends ApiMethod<RoomRe>  {

	/** 
	* @see lv.zentabex.api.d.zoo.struct.RoomRe
	*/
	public Room() {
		_T = 1059;
		_CL = "D\\Zoo__Room";
	}

	public Integer id;

	@Override
	public void _re(JSONObject json) throws Exception {
		// RoomRe keys "animals" by object keys parsed as integers, or by index for an array (two
		// entries give keys 0 and 1); a non-numeric key throws.
		this.re = new RoomRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<RoomRe> responseCallback) {
		this.successListener = responseCallback;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("id", id);
		return json;
	}
}
