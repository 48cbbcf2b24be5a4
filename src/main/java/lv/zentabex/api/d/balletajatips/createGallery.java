/*
 * Describes an API request that sends one "image" integer and reads the reply as a Status. Its
 * toJSON adds "_t" and "image" to the base JSON.
 */
package lv.zentabex.api.d.balletajatips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class createGallery extends ApiMethod<Status>
{
	public Integer image;

	public createGallery() {
		_T = 1597;
		_CL = "D\\Balletajatips__createGallery";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new Status(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> successListenerArg) {
		successListener = successListenerArg;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// An Integer argument selects put(String, Object), so a null image drops the key instead
		// of failing on unboxing.
		json.put("image", image);
		return json;
	}

}
