/*
 * Request with no parameters: toJSON adds only the type code to the object the base class builds,
 * and _re parses the reply into a VideoGiftList.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.VideoGiftList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method response class: {@link VideoGiftList}
 */
public class GetVideoGiftList extends ApiMethod<VideoGiftList> {
	public GetVideoGiftList()
	{
		_T = 5604;
		_CL = "Gifts__GetVideoGiftList";
	}

	@Override
	public void _re(JSONObject main) throws Exception {
		re = new VideoGiftList(main);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<VideoGiftList> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		// The class has no fields of its own, so the body is the base object plus "_t" and callers
		// set nothing before sending.
		jo.put("_t", _T);


		return jo;
	}
}
