/*
 * Sends fid, key and tid, and reads the reply as a GrabRe that _re stores in re. toJSON adds _T
 * under "_t" and the three fields to the base payload.
 */
package lv.zentabex.api.d.rio2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rio2016.struct.GrabRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Grab extends ApiMethod<GrabRe> {
	public Integer fid;
	public String key;
	public Integer tid;

	public Grab() {
		_T = 2224;
		_CL = "D\\Rio2016__Grab";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GrabRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GrabRe> onSuccessListener) {
		successListener = onSuccessListener;
	}

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Any of these three left null is omitted from the JSON, because put with a null value
        // removes the key.
        json.put("fid", fid);
        json.put("key", key);
        json.put("tid", tid);

        return json;
    }
}
