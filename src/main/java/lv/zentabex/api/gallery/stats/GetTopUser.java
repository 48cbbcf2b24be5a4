/*
 * Sends date and fid on top of the superclass JSON and parses the reply into a GetTopUserRe in
 * _re.
 */
package lv.zentabex.api.gallery.stats;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.gallery.stats.struct.GetTopUserRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTopUser extends Pg<GetTopUserRe> {

	public Integer date;
	public Integer fid;

	public GetTopUser() {
		this._T = 3412;
		this._CL = "Gallery\\Stats__GetTopUser";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new GetTopUserRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetTopUserRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// Both fields are boxed and start as null. org.json's put removes the key for a null
		// value, so an unset date or fid is left out of the request instead of being sent as null.
		json.put("date", this.date);
		json.put("fid", this.fid);
		return json;
	}
}
