/*
 * Parameterless request tagged 4880. toJSON only adds "_t" to the base fields, and _re parses the
 * reply into a Counters object kept in re. setOnSuccessListener stores a listener typed to
 * Counters.
 */
package lv.zentabex.api.d.pudele20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele20.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

	public GetCounters()
	{
		super();
		_T = 4880;
		_CL = "D\\Pudele20__GetCounters";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		return o;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
		this.successListener = successListener;
	}

	@Override
	public void _re(JSONObject jo) throws Exception {
		re = new Counters(jo);
	}
}
