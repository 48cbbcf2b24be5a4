/*
 * Asks for several gifts at once: toJSON turns the ids list into a JSON array under "ids", and _re
 * parses the reply into GetCatPageRe, the page-shaped response that Search and GetNewPage also
 * produce.
 */
package lv.zentabex.api.gifts;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.GetCatPageRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns info about several gifts<br>
 * <br>
 * Method response class: {@link GetCatPageRe}
 */
public class GetSet extends ApiMethod<GetCatPageRe> {
	/**
	* IDs of gifts
	 * */
	public List<Integer> ids = new ArrayList<>();

	public GetSet()
	{
		_T = 746;
		_CL = "Gifts__GetSet";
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

		// ids starts as an empty list, so with no IDs added the request still carries an empty
		// array under "ids"; items are copied in list order, with duplicates kept.
		JSONArray idsArray = new JSONArray();
		for (Integer item : this.ids)
		{
			idsArray.put(item);
		}
		jo.put("ids", idsArray);

		return jo;
	}
}
