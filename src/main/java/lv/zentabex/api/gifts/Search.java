/*
 * Sends a search word and a page number and parses the reply into GetCatPageRe, the same response
 * type as GetSet and GetNewPage.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.GetCatPageRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * search<br><br>
 * Method response class: {@link GetCatPageRe}
 */
public class Search extends ApiMethod<GetCatPageRe> {
	/**
	* search word
	 * */
	public String kw;

	/**
	* page number
	 * */
	public Integer pg;

	public Search()
	{
		_T = 689;
		_CL = "Gifts__Search";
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
		// A null kw or pg removes that key from the request instead of sending JSON null; an empty
		// kw is still sent as an empty string.
		jo.put("kw", kw);
		jo.put("pg", pg);

		return jo;
	}
}
