/*
 * Describes an API request that sends the integers held in uids and parses nothing from the reply.
 * Its toJSON copies uids, in order, into a JSON array under "uids".
 */
package lv.zentabex.api.d.balletajatips;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class sendInvites extends ApiMethod<ApiStruct>
{
	/**
	 * The list starts empty, so an unfilled request sends "uids" as an empty array rather than
	 * omitting it.
	 */
	public List<Integer> uids = new ArrayList<Integer>();

	public sendInvites() {
		_T = 1558;
		_CL = "D\\Balletajatips__sendInvites";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListenerArg) {
		successListener = successListenerArg;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray uidArray = new JSONArray();
		for(Integer uid : uids)
		{
			uidArray.put(uid);
		}
		json.put("uids", uidArray);
		return json;
	}

}
