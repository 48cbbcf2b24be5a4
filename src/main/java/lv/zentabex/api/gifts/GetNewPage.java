/*
 * Builds a paged request whose JSON carries the type code and a page number, and parses the reply
 * into a GetCatPageRe, the response class GetSet and Search also use.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.GetCatPageRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method response class: {@link GetCatPageRe}
 */
public class GetNewPage extends ApiMethod<GetCatPageRe> {
	/**
	* page number
	 * */
	public Integer pg;

	public GetNewPage()
	{
		// toJSON copies _T into the request under "_t"; _CL is set next to it for the base class.
		_T = 1215;
		_CL = "Gifts__GetNewPage";
	}

	@Override
	public void _re(JSONObject main) throws Exception {
		re = new GetCatPageRe(main);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetCatPageRe> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// A null pg makes org.json remove the key, so the request goes out without a page number.
		jo.put("pg", pg);

		return jo;
	}
}
