/*
 * Requests data with no parameters beyond the base JSON and "_t", and turns the reply object into
 * an Album held in re.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.Album;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAlbum extends ApiMethod<Album> {
	
	public GetAlbum() {
		_T=2247;
		_CL="D\\Orientesanas__GetAlbum";
	}

	public void _re(JSONObject data) throws Exception {
		// The whole reply object goes to the Album constructor; no fields are picked out here.
		re=new Album(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< Album> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		return data;
	}

}
