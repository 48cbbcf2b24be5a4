/*
 * Builds a request tagged 5235 with no parameters whose reply becomes a Counters struct. toJSON
 * writes only the tag over the base JSON, and _re stores the built Counters in re.
 */
package lv.zentabex.api.d.nedarbi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.nedarbi.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters>{

	public GetCounters(){
		super();
		_T=5235;
		_CL="D\\Nedarbi__GetCounters";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		// Because _re declares throws Exception, any exception raised while building Counters
		// propagates to its caller.
		this.re=new Counters(jsonObject);
	};

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener ) {
		this.successListener=onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject=super.toJSON();
		jsonObject.put("_t", this._T);
		return jsonObject;
	}
}
