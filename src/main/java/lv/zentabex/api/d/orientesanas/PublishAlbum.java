/*
 * Sends a list of integer ids under "pics" as a JSON array and parses the reply into a Status
 * stored in re.
 */
package lv.zentabex.api.d.orientesanas;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishAlbum extends ApiMethod<Status> {
	
	/**
	 * Starts as an empty list, so a request left untouched sends an empty "pics" array; setting it
	 * to null makes toJSON throw a NullPointerException in the loop.
	 */
	public List<Integer> pics = new ArrayList<Integer>();

	public PublishAlbum() {
		_T=2248;
		_CL="D\\Orientesanas__PublishAlbum";
	}

	public void _re(JSONObject data) throws Exception {
		re=new Status(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< Status> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		JSONArray picsArray=new JSONArray();
		// Ids are copied one by one in list order, so the array keeps the list's order and any
		// duplicates.
		for (Integer pics2 : pics) {
			picsArray.put(pics2);
		}
		data.put("pics",picsArray);
		return data;
	}

}
