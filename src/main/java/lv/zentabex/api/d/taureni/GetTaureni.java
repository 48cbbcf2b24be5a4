/*
 * Builds a request tagged 215 keyed by one id, fid. _re parses the reply into GetTaureniRe and
 * keeps it in re. setOnSuccessListener stores a listener typed to that result.
 */
package lv.zentabex.api.d.taureni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.taureni.struct.GetTaureniRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTaureni extends ApiMethod<GetTaureniRe>
{

	public Integer fid; //fid

	public GetTaureni() {
		this._T = 215;
		this._CL = "D\\Taureni__GetTaureni";
	}

    @Override
    public void _re(JSONObject resp) throws Exception {
        this.re = new GetTaureniRe(resp);
    }

    @Override
    public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		// A null fid is omitted from the body, because put with null drops the key.
		data.put("fid", this.fid);
		return data;
	}

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTaureniRe> successListener) {
        this.successListener = successListener;
    }
}
