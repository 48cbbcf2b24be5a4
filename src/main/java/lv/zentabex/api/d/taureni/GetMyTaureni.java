/*
 * Builds a request tagged 222 that sends a page number "pg". _re turns the reply into
 * GetMyTaureniRe, kept in the inherited re field. setOnSuccessListener stores a listener typed to
 * that result.
 */
package lv.zentabex.api.d.taureni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.taureni.struct.GetMyTaureniRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyTaureni extends ApiMethod<GetMyTaureniRe>
{

	public Integer pg; //pg

	public GetMyTaureni() {
		this._T = 222;
		this._CL = "D\\Taureni__GetMyTaureni";
	}

    @Override
    public void _re(JSONObject resp) throws Exception {
        this.re = new GetMyTaureniRe(resp);
    }

    @Override
    public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		// pg is an Integer, so leaving it null omits "pg" from the request instead of sending 0.
		data.put("pg", this.pg);
		return data;
	}

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMyTaureniRe> successListener) {
        this.successListener = successListener;
    }
}
