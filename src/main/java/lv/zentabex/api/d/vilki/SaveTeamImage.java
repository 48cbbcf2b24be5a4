/*
 * Sends tmpImg with the type code through toJSON and reads the reply into a Status kept in re, the
 * type the listener set by setOnSuccessListener receives.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveTeamImage extends ApiMethod<Status> {

	public Integer tmpImg;
	
	public SaveTeamImage() {
		_T = 3295;
		_CL = "D\\Vilki__SaveTeamImage";
	}
	
	@Override
	public void _re(JSONObject response) throws Exception {
		re = new Status(response);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> onSuccess) {
		this.successListener = onSuccess;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// If tmpImg is null, org.json's put drops the key instead of writing a null.
		json.put("tmpImg", tmpImg);
		return json;
	}

}
