/*
 * Fetches one item by id: "id" goes next to "_t", and the reply is wrapped in a Point that becomes
 * re.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.Point;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPoint extends ApiMethod<Point> {
	
	public Integer id;

	public GetPoint() {
		_T=2192;
		_CL="D\\Orientesanas__GetPoint";
	}

	public void _re(JSONObject data) throws Exception {
		re=new Point(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< Point> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		// A null id omits the key, so the body then names no item.
		data.put("id",id);
		return data;
	}

}
