/*
 * Request carrying a roomId whose reply, like Room's, is parsed into a RoomRe; the listener given
 * to setOnSuccessListener is stored in the inherited successListener field.
 */
package lv.zentabex.api.d.zoo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zoo.struct.RoomRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * REQUEST:
 * - roomId:int
 * <br><br>
 * RESPONSES:
 * - {@link lv.zentabex.api.d.zoo.struct.RoomRe}
 */
public class CastTicket extends ApiMethod<RoomRe>  {

	/** 
	* @see lv.zentabex.api.d.zoo.struct.RoomRe
	*/
	public CastTicket() {
		_T = 1073;
		_CL = "D\\Zoo__CastTicket";
	}

	public Integer roomId;

	@Override
	public void _re(JSONObject json) throws Exception {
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
		// org.json drops a key whose value is null, so an unset roomId leaves "roomId" out of the
		// request entirely.
		json.put("roomId", roomId);
		return json;
	}
}
