/*
 * Parameterless request that sends only its type code and whatever the base toJSON adds. It then
 * parses the response JSON into a MyListRe for listeners typed to receive it.
 */
package lv.zentabex.api.d.kisscam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kisscam.struct.MyListRe;

import org.json.JSONException;
import org.json.JSONObject;

public class MyList extends ApiMethod<MyListRe> {

	public MyList() {
		_T = 1444;
		_CL = "D\\Kisscam__MyList";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new MyListRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<MyListRe> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
