/*
 * Request tagged 4911 that sends one fid and parses the reply into a SkipRe held in re.
 * setOnSuccessListener stores a listener of that type.
 */
package lv.zentabex.api.d.pudele20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele20.struct.SkipRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<SkipRe> {

	public Integer fid;

	public Skip()
	{
		super();
		_T = 4911;
		_CL = "D\\Pudele20__Skip";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// A null fid leaves the key out.
		o.put("fid", fid);
		return o;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SkipRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public void _re(JSONObject jo) throws Exception {
		re = new SkipRe(jo);
	}
}
