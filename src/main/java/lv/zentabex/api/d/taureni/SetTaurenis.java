/*
 * Builds a request tagged 216 that sends two ids, fid and tid. _re parses the reply into the
 * shared Status struct rather than a dedicated result type, so the success listener receives a
 * Status.
 */
package lv.zentabex.api.d.taureni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTaurenis extends ApiMethod<Status>
{

	public Integer fid; //fid
	public Integer tid; //tid

	public SetTaurenis() {
		this._T = 216;
		this._CL = "D\\Taureni__SetTaurenis";
	}

    @Override
    public void _re(JSONObject resp) throws Exception {
        this.re = new Status(resp);
    }

    @Override
    public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		// Each id is written separately; one left null is dropped from the body, so the request
		// can go out with one id or neither.
		data.put("fid", this.fid);
		data.put("tid", this.tid);
		return data;
	}

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }
}
