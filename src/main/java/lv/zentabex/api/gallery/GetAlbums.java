/*
 * Request for Gallery__GetAlbums that sends a list of aids and parses the reply as Albums; toJSON
 * copies the list into a new JSONArray on each call, so changes to aids made after serializing do
 * not reach a payload that was already built.
 */
package lv.zentabex.api.gallery;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.Albums;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAlbums extends ApiMethod<Albums> {
	{
		_T = 0x0106;
		_CL = "Gallery__GetAlbums";
	}

	public List<Integer> aids = new ArrayList<>(); // id альбомов

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new Albums(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Albums> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		JSONArray aidsArr = new JSONArray();
		// An empty aids list still sends an empty array under "aids"; aids itself must stay
		// non-null, because this loop reads it without a check.
		for (Integer aid : aids) {
			aidsArr.put(aid);
		}
		jo.put("aids", aidsArr);
		return jo;
	}
}
