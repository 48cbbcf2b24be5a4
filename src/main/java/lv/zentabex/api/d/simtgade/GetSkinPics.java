/*
 * Parameterless request tagged 4108 that reads its reply into SkinPics, a plain list of PicItem
 * entries; toJSON only adds "_t" to the base JSON, and the stored listener is typed for SkinPics.
 */
package lv.zentabex.api.d.simtgade;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.simtgade.struct.SkinPics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get skin pictures
 */
public class GetSkinPics extends ApiMethod<SkinPics>
{
	{
		_T = 4108;
		_CL = "D\\Simtgade__GetSkinPics";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new SkinPics(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SkinPics> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
