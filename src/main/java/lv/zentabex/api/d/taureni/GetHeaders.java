/*
 * Builds a request tagged 224 with no parameters of its own: toJSON adds only "_t" to what the
 * base class writes. _re parses the reply into GetHeadersRe and keeps it in re, for a listener
 * typed to that result.
 */
package lv.zentabex.api.d.taureni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.taureni.struct.GetHeadersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHeaders extends ApiMethod<GetHeadersRe>
{



	public GetHeaders() {
		this._T = 224;
		this._CL = "D\\Taureni__GetHeaders";
	}

    @Override
    public void _re(JSONObject resp) throws Exception {
        // The GetHeadersRe constructor is declared to throw, and any failure passes straight out
        // of _re.
        this.re = new GetHeadersRe(resp);
    }

    @Override
    public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		return data;
	}

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetHeadersRe> successListener) {
        this.successListener = successListener;
    }
}
