/*
 * Builds the request for the spam link list: the caller sets hash and pg, toJSON adds both to the
 * base object with type code 609, and _re turns the reply into a GetListRe stored in re.
 */
package lv.zentabex.api.insp.spamlinks;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.insp.spamlinks.struct.GetListRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Iegūst spam linku sarakstu
 */
public class GetList extends ApiMethod<GetListRe>
{

    /**
     * JS hash.
     */
	public String hash;

	public Integer pg;

	public GetList()
	{
		this._T = 609;
		this._CL = "Insp\\Spamlinks__GetList";
	}

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetListRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

	@Override
	public void _re(JSONObject obj) throws Exception
	{
		this.re = new GetListRe(obj);
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject obj = super.toJSON();
		obj.put("_t", this._T);
		obj.put("hash", this.hash);
		// A null hash or pg is left out, because org.json's put removes the key when given null.
		obj.put("pg", this.pg);
		return obj;
	}

}
