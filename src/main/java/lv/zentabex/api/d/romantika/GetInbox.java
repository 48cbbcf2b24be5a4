/*
 * Requests one page of received entries by sending the page number pg with the type code, and
 * parses the reply into a GetInboxRe holding the items, page count, paid flag and balance.
 */
package lv.zentabex.api.d.romantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Iegūt saņemtās anketas
 *
 */
public class GetInbox extends ApiMethod<GetInboxRe>
{
	/**
	 * Uzrādāmā lapa
	 */
	public Integer pg;

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new GetInboxRe(response);

	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetInboxRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		// Set pg before calling toJSON; a null pg is removed by org.json instead of being sent.
		json.put("pg", pg);

		return json;
	}

	public GetInbox(){
		_T = 4151;
		_CL = "D\\Romantika__GetInbox";
	}
}
